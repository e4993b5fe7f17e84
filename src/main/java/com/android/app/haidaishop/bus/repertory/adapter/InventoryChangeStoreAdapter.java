/*
 * Binds each BiDeptStockTotalDo into the inventory-change-store item layout through data binding,
 * so all display logic lives in that layout's binding expressions.
 */
package com.android.app.haidaishop.bus.repertory.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.databinding.ListItemInventoryChangeStoreBinding;
import com.android.app.haidaishop.service.data.BiDeptStockTotalDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class InventoryChangeStoreAdapter extends BaseQuickAdapter<BiDeptStockTotalDo, BaseDataBindingHolder<ListItemInventoryChangeStoreBinding>> {

    public InventoryChangeStoreAdapter() {
        super(R.layout.list_item_inventory_change_store);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemInventoryChangeStoreBinding> holder, BiDeptStockTotalDo biDeptStockTotalDo) {
        // Only the data variable is set here. Any formatting or visibility for the row has to be
        // changed in the layout, not in this class.
        holder.getDataBinding().setData(biDeptStockTotalDo);
    }

}
