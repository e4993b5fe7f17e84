/*
 * Renders MultipleStoreDialog item data as rows of the multiple-store layout, binding one
 * DialogItemData per row through data binding.
 */
package com.android.app.haidaishop.bus.repertory.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.repertory.dialog.MultipleStoreDialog;
import com.android.app.haidaishop.databinding.ListItemMultipleStoreBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class MultipleStoreAdapter extends BaseQuickAdapter<MultipleStoreDialog.DialogItemData, BaseDataBindingHolder<ListItemMultipleStoreBinding>> {

    public MultipleStoreAdapter() {
        super(R.layout.list_item_multiple_store);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemMultipleStoreBinding> holder, MultipleStoreDialog.DialogItemData data) {
        holder.getDataBinding().setData(data);
        // Applying the binding immediately, instead of on the next frame, makes a recycled row
        // show the new item's values before it is measured and drawn.
        holder.getDataBinding().executePendingBindings();
    }
}
