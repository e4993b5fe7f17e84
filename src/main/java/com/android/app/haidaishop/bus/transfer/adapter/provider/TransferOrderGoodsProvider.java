/*
 * Supplies TransferOrderAdapter's TYPE_ORDER_GOODS rows. The layout_order_goods_collect view gets
 * a data binding when its holder is created, and each bind passes the node to the orderGoods
 * variable. The summary wording and which stages appear are worked out by the node from its own
 * counts and status, not by the provider.
 */
package com.android.app.haidaishop.bus.transfer.adapter.provider;

import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.transfer.adapter.TransferOrderAdapter;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferOrderGoodsNode;
import com.android.app.haidaishop.databinding.LayoutOrderGoodsCollectBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Order summary row. Its text comes from TransferOrderGoodsNode.
 */
public class TransferOrderGoodsProvider extends BaseNodeProvider {


    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int viewType) {
        // Attached once per holder; convert depends on findBinding returning it.
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        LayoutOrderGoodsCollectBinding binding = DataBindingUtil.findBinding(helper.itemView);
        // The cast is unchecked, so each TYPE_ORDER_GOODS item must be a TransferOrderGoodsNode.
        binding.setOrderGoods((TransferOrderGoodsNode) item);
    }


    @Override
    public int getItemViewType() {
        return TransferOrderAdapter.TYPE_ORDER_GOODS;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_order_goods_collect;
    }


}
