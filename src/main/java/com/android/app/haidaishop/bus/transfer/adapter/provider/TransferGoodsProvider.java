/*
 * Supplies TransferOrderAdapter's TYPE_GOODS rows. A data binding is attached to
 * list_item_transfer_order_goods when the holder is created, and each bind sets the node as the
 * goods variable. No per-row logic lives here; the node and the layout decide the content.
 */
package com.android.app.haidaishop.bus.transfer.adapter.provider;

import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.transfer.adapter.TransferOrderAdapter;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferGoodsNode;
import com.android.app.haidaishop.databinding.ListItemTransferOrderGoodsBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Transfer goods row, bound to a TransferGoodsNode.
 */
public class TransferGoodsProvider extends BaseNodeProvider {
    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int viewType) {
        // Done once per holder, so convert can fetch the binding with findBinding instead of
        // inflating again.
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        ListItemTransferOrderGoodsBinding binding = DataBindingUtil.findBinding(helper.itemView);
        // The cast is unchecked, so every TYPE_GOODS item must be a TransferGoodsNode.
        binding.setGoods((TransferGoodsNode) item);
    }


    @Override
    public int getItemViewType() {
        return TransferOrderAdapter.TYPE_GOODS;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_transfer_order_goods;
    }
}
