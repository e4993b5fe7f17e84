/*
 * Applies one chosen discount template to a batch of selected goods. The goods arrive as
 * Parcelable GoodsInfoNode items in the arguments and are copied into goodsList before the view is
 * built. getContentView fills one list of templates and one of the selected goods. onViewCreated
 * loads the templates through BulkClearanceVModel, and tapping a template stores it as the current
 * choice. On confirm, each goods item's discount info is rewritten to point at that template, and
 * the dialog closes and reports back through whichever callback was set.
 */
package com.android.app.haidaishop.bus.home.billing.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.adapter.DiscountTemplateAdapter;
import com.android.app.haidaishop.adapter.SelectedGoodsAdapter;
import com.android.app.haidaishop.base.SimpleDialogFragment;
import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.bean.GoodsDiscountInfo;
import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;
import com.android.app.haidaishop.bus.home.store.tool.activity.dialog.AddDiscountTemplateDialog;
import com.android.app.haidaishop.bus.home.store.tool.activity.dialog.EditDiscountTemplateDialog;
import com.android.app.haidaishop.databinding.DialogBulkClearanceBinding;
import com.android.app.haidaishop.mvvm.viewmodel.BulkClearanceVModel;
import com.android.app.haidaishop.mvvm.viewmodel.DiscountViewModelFactory;
import com.android.app.haidaishop.service.data.StoreDiscountTemplateDo;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.action.Action0;
import com.android.app.haidaishop.utils.action.Action1;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BulkClearanceDialog extends SimpleDialogFragment {
    private BulkClearanceVModel vModel;
    private DiscountTemplateAdapter templateAdapter;
    private SelectedGoodsAdapter goodsAdapter;
    private Action0 action;
    private Action1<List<GoodsInfoNode>> action1;
    /**
     * Holds the selected goods for this dialog. It is final and refilled in place, so the same
     * list is the one later passed to action1.
     */
    private final List<GoodsInfoNode> goodsList = new ArrayList<>();
    /**
     * Read from the arguments in onCreateView. Callers choose it through the two-argument
     * newInstance.
     */
    public boolean hideSelectedList;

    public static BulkClearanceDialog newInstance(ArrayList<GoodsInfoNode> selectGoods) {
        return newInstance(selectGoods, false);
    }

    public static BulkClearanceDialog newInstance(ArrayList<GoodsInfoNode> selectGoods, boolean hideSelectedList) {
        BulkClearanceDialog dialog = new BulkClearanceDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", selectGoods);
        bundle.putBoolean("hideSelectedList", hideSelectedList);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // The arguments are read before super.onCreateView, and goodsList is cleared first, so
        // goodsList is ready before the content view is built and a re-created view does not
        // duplicate items.
        if (arguments != null) {
            ArrayList<GoodsInfoNode> selectGoods = arguments.getParcelableArrayList("data");
            hideSelectedList = arguments.getBoolean("hideSelectedList");
            if (selectGoods != null) {
                goodsList.clear();
                goodsList.addAll(selectGoods);
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected View getContentView() {
        DialogBulkClearanceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
                R.layout.dialog_bulk_clearance, null, false);

        binding.setPage(this);

        binding.rvDiscountTemplate.setNestedScrollingEnabled(false);
        binding.rvSelectedGoods.setNestedScrollingEnabled(false);

        templateAdapter = new DiscountTemplateAdapter();
        binding.rvDiscountTemplate.setAdapter(templateAdapter);
        templateAdapter.setEmptyView(R.layout.status_empty);
        binding.rvDiscountTemplate.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                int position = parent.getChildAdapterPosition(view);
                // Items at odd adapter positions (1, 3, 5 and so on) get a left inset of dp_8,
                // spacing every second template from the one before it.
                if (position % 2 != 0) {
                    outRect.left = (int) getResources().getDimension(R.dimen.dp_8);
                }
            }
        });
        templateAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped template becomes vModel.currentTemplate, which setBulkClearance reads
            // later, and the adapter marks it as selected.
            StoreDiscountTemplateDo sdtd = templateAdapter.getData().get(position);
            vModel.currentTemplate.set(sdtd);
            templateAdapter.selectedTemplate(sdtd);
        });

        goodsAdapter = new SelectedGoodsAdapter();
        binding.rvSelectedGoods.setAdapter(goodsAdapter);
        goodsAdapter.setNewInstance(goodsList);

        // The count shown is fixed when the view is built from goodsList's size.
        binding.tvSelectedGoodsCount.setText("已选货品 (" + goodsList.size() + ")");

        // The add and edit buttons are hidden unless the user holds the discount-template
        // permission.
        BindAdapter.setPermissionGone(binding.addBtn, "STORE_ADD_AND_EDIT_DISCOUNT");
        BindAdapter.setPermissionGone(binding.editBtn, "STORE_ADD_AND_EDIT_DISCOUNT");
        return binding.getRoot();
    }

    @Override
    public void actionConfirm() {
        setBulkClearance();
    }

    @Override
    public SimpleViewModel getViewModel() {
        // vModel is assigned only here. onViewCreated, the template click handler and
        // setBulkClearance all depend on this having run first.
        vModel = new ViewModelProvider(this, new DiscountViewModelFactory()).get(BulkClearanceVModel.class);
        return vModel;
    }

    @Override
    public String getDialogTitle() {
        return "批量清仓";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The template list is requested, and the observer tied to this fragment pushes each
        // result into the adapter.
        vModel.getDiscountTemplateList();
        vModel.templateLiveData.observe(this, list -> templateAdapter.setList(list));
    }

    public void actionAddTemplate() {
        if (SystemUtility.isFastClick()) return;
        AddDiscountTemplateDialog dialog = new AddDiscountTemplateDialog();
        // After a template is added, and likewise after an edit, the list is reloaded so the new
        // data appears.
        dialog.setAction(() -> {
            vModel.getDiscountTemplateList();
        });
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    public void actionEditTemplate() {
        if (SystemUtility.isFastClick()) return;
        EditDiscountTemplateDialog dialog = new EditDiscountTemplateDialog();
        dialog.setActionEdit(() -> {
            vModel.getDiscountTemplateList();
        });
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    private void setBulkClearance() {
        StoreDiscountTemplateDo sdtd = vModel.currentTemplate.get();
        // With no template chosen, a toast is shown and nothing changes.
        if (sdtd == null) {
            ToastUtils.show("请选择模板");
            return;
        }

        // The adapter holds the same GoodsInfoNode objects as goodsList, so rewriting them here is
        // what action1 later sees. Every item must carry a non-null goodsDiscountInfo, or the loop
        // throws.
        List<GoodsInfoNode> data = goodsAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            GoodsDiscountInfo goodsDiscountInfo = data.get(i).goodsDiscountInfo;

            // Each item is switched to template-based discount, with its id and the template
            // object stored, and discount and changePrice both set to -1.
            goodsDiscountInfo.discountType = "TEMPLATE";
            goodsDiscountInfo.discountTemplateId = sdtd.getId();
            goodsDiscountInfo.storeDiscountTemplate = sdtd;
            goodsDiscountInfo.discount = -1;
            goodsDiscountInfo.changePrice = -1;
        }
        // Both callbacks fire if both are set, each after dismiss. With neither set, the dialog
        // stays open after the items are changed.
        if (action != null) {
            dismiss();
            action.call();
        }
        if (action1 != null) {
            dismiss();
            action1.call(goodsList);
        }
    }

    /**
     * These two overloads keep separate callbacks. One is told only that the change happened, and
     * the other receives the changed goods list.
     */
    public void setCallBack(Action0 action) {
        this.action = action;
    }

    public void setCallBack(Action1<List<GoodsInfoNode>> action) {
        this.action1 = action;
    }


}
