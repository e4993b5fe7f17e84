/*
 * Renders the goods total row from a GoodsTotalNodeBean, whose goodsTotalFlex field holds the
 * expanded state. A full bind copies that flag and the bean into the binding. The payload bind
 * flips the flag on both the bean and the binding, so the state survives later full binds and
 * recycling.
 */
package com.android.app.haidaishop.bus.sale.adapter.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.OrderNodeAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsTotalNodeBean;
import com.android.app.haidaishop.databinding.ListItemNodeOrderGoodsTotalBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 商品合计
 */

public class GoodsTotalProvider extends BaseNodeProvider {

    /**
     * This view type maps GoodsTotalNodeBean rows here. It must be unique within the adapter.
     */
    @Override
    public int getItemViewType() {
        return OrderNodeAdapter.TYPE_GOODS_TOTAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_node_order_goods_total;
    }

    @Override
    public void onViewHolderCreated(@NonNull @NotNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder baseViewHolder, @Nullable @org.jetbrains.annotations.Nullable BaseNode baseNode) {
        ListItemNodeOrderGoodsTotalBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        GoodsTotalNodeBean nodeBean = (GoodsTotalNodeBean) baseNode;
        // The expand flag is set from the bean on every full bind, so a recycled view shows this
        // row's state and not the state of the row it last showed.
        binding.setExpand(nodeBean.goodsTotalFlex);
        binding.setData(nodeBean);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item, @NonNull List<?> payloads) {
        // Payload UPDATE_EXPAND_STATUS flips the flag on the bean itself. Sending it twice returns to
        // the original state. Other payloads do nothing.
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                switch ((int) payload) {
                    case OrderNodeAdapter.UPDATE_EXPAND_STATUS:
                        //切换展开状态
                        ListItemNodeOrderGoodsTotalBinding binding = DataBindingUtil.findBinding(helper.itemView);
                        GoodsTotalNodeBean nodeBean = (GoodsTotalNodeBean) item;
                        nodeBean.goodsTotalFlex = !nodeBean.goodsTotalFlex;
                        binding.setExpand(nodeBean.goodsTotalFlex);
                        break;
                }
            }
        }
    }
}
