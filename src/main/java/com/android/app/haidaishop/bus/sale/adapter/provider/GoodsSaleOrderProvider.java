/*
 * Renders a sale-order bar row by attaching a data binding to each new view holder and handing the
 * GoodsSaleOrderNodeBean to it on every bind; the layout does all the display work.
 */
package com.android.app.haidaishop.bus.sale.adapter.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.OrderNodeAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsSaleOrderNodeBean;
import com.android.app.haidaishop.databinding.ItemGoodsSaleOrderBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 销售单
 */
public class GoodsSaleOrderProvider extends BaseNodeProvider {

    /**
     * This view type maps GoodsSaleOrderNodeBean rows here. It must be unique within the adapter.
     */
    @Override
    public int getItemViewType() {
        return OrderNodeAdapter.TYPE_GOODS_SALE_ORDER_BAR;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_goods_sale_order;
    }

    /**
     * Attaching the binding once here is what lets convert retrieve it with findBinding instead of
     * creating it again.
     */
    @Override
    public void onViewHolderCreated(@NonNull @NotNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder baseViewHolder, @Nullable @org.jetbrains.annotations.Nullable BaseNode baseNode) {
        // The cast assumes the adapter sends only GoodsSaleOrderNodeBean nodes to this view type;
        // any other node fails here with a ClassCastException.
        GoodsSaleOrderNodeBean nodeBean = (GoodsSaleOrderNodeBean) baseNode;
        ItemGoodsSaleOrderBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        binding.setData(nodeBean);
    }

}
