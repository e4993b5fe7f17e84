/*
 * Renders an orders info row from an OrdersInfoBean through a data binding set up per view holder.
 * Its view type constant comes from GoodsSkuNodeAdapter rather than OrderNodeAdapter. A payload
 * list holding the string "update" rebinds the whole row; any other payload list goes to the base
 * class's payload convert.
 */
package com.android.app.haidaishop.bus.sale.adapter.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.billing.adapter.GoodsSkuNodeAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.OrdersInfoBean;
import com.android.app.haidaishop.databinding.ListItemNodeOrdersInfoBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 订单信息节点
 */
public class OrdersInfoProvider extends BaseNodeProvider {

    /**
     * This view type maps OrdersInfoBean rows here. It must be unique within the adapter.
     */
    @Override
    public int getItemViewType() {
        return GoodsSkuNodeAdapter.TYPE_ORDERS_INFO;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_node_orders_info;
    }

    @Override
    public void onViewHolderCreated(@NonNull @NotNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item, @NonNull List<?> payloads) {
        //全部重新绑定
        if (payloads.contains("update")) {
            convert(helper, item);
        } else {
            super.convert(helper, item, payloads);
        }
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder baseViewHolder, @Nullable @org.jetbrains.annotations.Nullable BaseNode baseNode) {
        ListItemNodeOrdersInfoBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        OrdersInfoBean nodeBean = (OrdersInfoBean) baseNode;
        binding.setData(nodeBean);
    }

}
