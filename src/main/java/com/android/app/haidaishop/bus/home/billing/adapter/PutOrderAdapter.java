/*
 * Shows OrderInfoBean rows in a RecyclerView by handing each bean to the data-binding layout
 * list_item_put_order, whose expressions draw the row.
 */
package com.android.app.haidaishop.bus.home.billing.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.database.data.OrderInfoBean;
import com.android.app.haidaishop.databinding.ListItemPutOrderBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import org.jetbrains.annotations.NotNull;

public class PutOrderAdapter extends BaseQuickAdapter<OrderInfoBean, BaseDataBindingHolder<ListItemPutOrderBinding>> {
    public PutOrderAdapter() {
        super(R.layout.list_item_put_order);
    }

    /**
     * The holder's binding comes from the layout passed to the constructor. Setting data is the
     * whole bind.
     */
    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ListItemPutOrderBinding> holder, OrderInfoBean orderInfoBean) {
        ListItemPutOrderBinding binding = holder.getDataBinding();
        binding.setData(orderInfoBean);
    }
}
