/*
 * Dialog for picking sizes, grouped by size group and preselected from the ids and names passed
 * in. SizeGroupAdapter holds the selection state, and SizeSelectViewModel feeds groups into it
 * through LiveData observed in getViewModel. Buttons on each group open add and edit dialogs, the
 * add-template button opens a group-add dialog, and confirm passes the adapter's selected ids and
 * names to the CallBack and then dismisses.
 */
package com.android.app.haidaishop.bus.goods_md.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.base.SimpleDialogFragment;
import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.bus.goods_md.adapter.SizeGroupAdapter;
import com.android.app.haidaishop.bus.goods_md.adapter.entity.SizeGroupBean;
import com.android.app.haidaishop.bus.goods_md.size_m.SizeGroupManaAddDialog;
import com.android.app.haidaishop.bus.goods_md.size_m.SizeManaAddDialog;
import com.android.app.haidaishop.bus.goods_md.size_m.SizeManaEditDialog;
import com.android.app.haidaishop.databinding.DialogSizeSelectBinding;
import com.android.app.haidaishop.mvvm.viewmodel.SizeSelectViewModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.SizeSelectViewModelFactory;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.android.app.haidaishop.service.req.SaveOrUpdateWithGroupStylesReq;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class SizeSelectDialog extends SimpleDialogFragment implements OnItemChildClickListener {

    /**
     * Both lists are stored as serializable values, and either one may be null.
     */
    public static SizeSelectDialog newInstance(ArrayList<Long> ids, ArrayList<String> names) {
        SizeSelectDialog instance = new SizeSelectDialog();
        Bundle args = new Bundle();
        args.putSerializable("ids", ids);
        args.putSerializable("names", names);
        instance.setArguments(args);
        return instance;
    }

    private SizeSelectViewModel vModel;
    private SizeGroupAdapter mAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The adapter is created before the superclass call because getContentView, getViewModel
        // and initData all use mAdapter. The selection is seeded from the arguments before any
        // data is loaded.
        mAdapter = new SizeGroupAdapter();
        mAdapter.setOnItemChildClickListener(this);
       //获取传递过来的值，进行数据回显
        if (getArguments() != null) {
            // These are unchecked casts. A missing key passes null to the adapter.
            ArrayList<Long> ids = (ArrayList<Long>) getArguments().getSerializable("ids");
            ArrayList<String> strings = (ArrayList<String>) getArguments().getSerializable("names");
            mAdapter.changeSelectedSizeId(ids);
            mAdapter.changeSelectedNames(strings);

        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initData() {
        // vModel is only assigned in getViewModel, so that method must run before this one. The
        // current selection ids are passed along with the load request.
        vModel.getSizeData(mAdapter.getSelectedSizeIds());
    }

    @Override
    public void actionConfirm() {
        List<Long> selectIds = mAdapter.getSelectedSizeIds();
        List<String> selectedSizeName = mAdapter.getSelectedSizeName();
        // With no CallBack set, the selection is dropped, but the dialog still closes.
        if (mCallBack != null) mCallBack.call(selectIds,selectedSizeName);
        dismiss();
    }


    @Override
    protected View getContentView() {
        DialogSizeSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_size_select, null, false);
        binding.rvSize.setAdapter(mAdapter);
        binding.tvAddSize.setOnClickListener(v -> showAddTemplate());
        // Applies a visibility rule to the add-template button based on the named permission.
        BindAdapter.setPermissionInvisible(binding.tvAddSize, "MANAGEMENT_ADD_AND_EDIT_GOODS");
        return binding.getRoot();
    }

    @Override
    public SimpleViewModel getViewModel() {

        // Scoped to this dialog, so the observers below live only as long as the dialog.
        vModel = new ViewModelProvider(this, new SizeSelectViewModelFactory()).get(SizeSelectViewModel.class);
        // Each data emission replaces the adapter's groups. The last selected group position is
        // forwarded separately.
        vModel.data.observe(this, mAdapter::setNewInstance);
        vModel.lastSelectedGroupPositionLiveData.observe(this, mAdapter::setLastSelectedGroupPosition);
        return vModel;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();

        // The item is fetched for any child click, but only the add_size and edit ids trigger an
        // action.
        SizeGroupBean item = mAdapter.getItem(position);
        if (id == R.id.add_size) {
            addSize(item);
        } else if (id == R.id.edit) {
            editSize(item, position);
        }
    }

    /**
     * group页添加尺码
     */
    private void addSize(SizeGroupBean item) {
        SizeManaAddDialog temp = SizeManaAddDialog.getInstance("新增尺码", item.getSizes(), item.getGroupDo());
        temp.setOnSelCallBackListener(() -> {
            // After a size is added, the data reloads with null instead of the current selection
            // ids, unlike showAddTemplate.
            vModel.getSizeData(null);
        });
        SizeManaAddDialog.getInstance().show(getFragmentManager());
    }


    private void editSize(SizeGroupBean item, int position) {
        SizeManaEditDialog temp = SizeManaEditDialog.getInstance("编辑尺码", item.getSizes(), item.getGroupDo());

        // The edit result is applied to the group in memory rather than triggering a reload.
        temp.setCallBack(responses -> updateSizeStatue(item,position,responses));

        SizeManaEditDialog.getInstance().show(getFragmentManager());
    }

    /**
     * Copies status only for sizes whose id has an entry in responses. For a group with sizes 1, 2
     * and 3 and a response only for 2, only size 2 changes. Then only that group's row is
     * refreshed.
     */
    private void updateSizeStatue(SizeGroupBean item, int position, Map<Long, SaveOrUpdateWithGroupStylesReq> responses) {
        ListIterator<StoreGoodsStyleDo> listIterator = item.getSizes().listIterator();
        while (listIterator.hasNext()) {
            StoreGoodsStyleDo next = listIterator.next();
            SaveOrUpdateWithGroupStylesReq sogsr = responses.get(next.id);
            if (sogsr != null) next.status = sogsr.status;
        }
        mAdapter.notifyItemChanged(position);
    }

    /**
     * 新增尺码模板
     */
    private void showAddTemplate() {
        SizeGroupManaAddDialog.getInstance("新增模块").show(getFragmentManager());

        // After a new template is added, the data reloads and keeps the current selection ids.
        SizeGroupManaAddDialog.getInstance().setOnSelCallBackListener(() -> vModel.getSizeData(mAdapter.getSelectedSizeIds()));
    }

    private CallBack mCallBack;

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void call(List<Long> responses, List<String> listResponses);
    }

    @Override
    protected String getDialogTitle() {
        return "选择尺码";
    }

    @Override
    public double heightProportion() {
        return 0.95D;
    }
}
