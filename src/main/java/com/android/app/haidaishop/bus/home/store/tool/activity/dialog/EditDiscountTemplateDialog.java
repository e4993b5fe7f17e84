/*
 * Lists a store's clearance discount templates in a RecyclerView and lets each one be edited
 * through AddDiscountTemplateDialog. initData asks EditDiscountVModel to load the templates. The
 * observer attached in onViewCreated puts them into the adapter and sets the parent binding's
 * enable flag only when at least one template exists. Tapping a row opens the add dialog on that
 * template; its change action writes the new values straight into the listed object and broadcasts
 * a DiscountTemplateEvent. Confirm saves the whole batch through the view model, then closes the
 * dialog and runs the caller's edit action.
 */
package com.android.app.haidaishop.bus.home.store.tool.activity.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.EditPreferentialAdapter;
import com.android.app.haidaishop.base.SimpleDialogFragment;
import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.bus.home.store.tool.entity.DiscountTemplateEvent;
import com.android.app.haidaishop.mvvm.viewmodel.DiscountViewModelFactory;
import com.android.app.haidaishop.mvvm.viewmodel.EditDiscountVModel;
import com.android.app.haidaishop.service.data.StoreDiscountTemplateDo;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.action.Action0;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/** 编辑折扣模板 */
public class EditDiscountTemplateDialog extends SimpleDialogFragment {
    /**
     * Created in getContentView; the item click handler and the LiveData observer both use it, so
     * both depend on the content view being built first.
     */
    private EditPreferentialAdapter mAdapter;
    private Action0 actionEdit;
    private EditDiscountVModel vModel;

    @Override
    public String getDialogTitle() {
        return "清仓模板";
    }

    @Override
    public void actionConfirm() {
        vModel.batchSaveOrUpdateStoreDiscount(() -> {
            dismiss();
            ToastUtils.show("修改成功");
            if (actionEdit != null)
                actionEdit.call();
        });
    }

    @Override
    protected View getContentView() {
        RecyclerView contentView = new RecyclerView(requireContext());
        contentView.setLayoutManager(new LinearLayoutManager(requireContext()));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The list is built in code, with 24dp margins on the left and right set through
        // FrameLayout params.
        layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.dp_24);
        layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.dp_24);
        contentView.setLayoutParams(layoutParams);
        // The enable flag starts false and stays that way until the observer in onViewCreated
        // receives a non-empty list.
        parentBinding.setEnable(false);
        contentView.setAdapter(mAdapter = new EditPreferentialAdapter());
        mAdapter.setEmptyView(R.layout.status_empty);
        mAdapter.setOnItemClickListener((adapter, view, position) -> showAddTemplateDialog(position));
        return contentView;
    }

    private void showAddTemplateDialog(int position) {
        // Drops a tap that SystemUtility.isFastClick reports as too quick, so rapid repeated taps
        // don't each open a dialog.
        if (SystemUtility.isFastClick()) return;
        // The adapter's own element is passed on and later changed in place, so the row, the
        // notified position and the posted event all refer to the same object.
        StoreDiscountTemplateDo storeDiscountTemplateDo = mAdapter.getData().get(position);
        AddDiscountTemplateDialog dialog = AddDiscountTemplateDialog.newInstance(storeDiscountTemplateDo);
        dialog.setChangeAction(stringIntegerMap -> {
            // The map values are in cents, as AddDiscountTemplateDialog produces them; a total of
            // 12.5 entered there arrives here as 1250.
            storeDiscountTemplateDo.setTotalPrice(stringIntegerMap.get("totalPrice"));
            storeDiscountTemplateDo.setEnableNum(stringIntegerMap.get("num"));
            storeDiscountTemplateDo.setDiscountPrice(stringIntegerMap.get("discountPrice"));
            mAdapter.notifyItemChanged(position);
            EventBus.getDefault().post(new DiscountTemplateEvent(storeDiscountTemplateDo));
        });
        // Shown with the child fragment manager, so the add dialog is managed by this dialog's
        // fragment rather than by the activity.
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    public SimpleViewModel getViewModel() {
        DiscountViewModelFactory factory = new DiscountViewModelFactory();
        return vModel = new ViewModelProvider(this, factory).get(EditDiscountVModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each emission replaces the whole adapter list. An empty list shows the status_empty
        // layout set in getContentView and leaves the enable flag false.
        vModel.templateLiveData.observe(this, storeDiscountTemplateDos -> {
            parentBinding.setEnable(storeDiscountTemplateDos.size() > 0);
            mAdapter.setList(storeDiscountTemplateDos);
        });
    }

    @Override
    protected void initData() {
        // Starts the load whose result reaches the observer registered in onViewCreated.
        vModel.getAllDiscountTemplate();
    }

    public void setActionEdit(Action0 actionEdit) {
        this.actionEdit = actionEdit;
    }
}
