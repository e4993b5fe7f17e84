/*
 * Renders TransferOrderAdapter's TYPE_GOODS_SKU rows. It attaches a data binding to
 * list_item_transfer_goods_sku when the holder is created, and on each bind sets the
 * TransferGoodsSkuNode as the sku variable. The provider has no state and no payload handling, so
 * every refresh is a full rebind.
 */
package com.android.app.haidaishop.bus.transfer.adapter.provider;

import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.transfer.adapter.TransferOrderAdapter;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferGoodsSkuNode;
import com.android.app.haidaishop.databinding.ListItemTransferGoodsSkuBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TransferGoodsSkuProvider extends BaseNodeProvider {

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int viewType) {
        // Attached once per holder, so convert can look the binding up by its item view.
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        ListItemTransferGoodsSkuBinding item_goods_binding = DataBindingUtil.findBinding(helper.itemView);
        // The cast is unchecked, so every TYPE_GOODS_SKU item must be a TransferGoodsSkuNode.
        item_goods_binding.setSku((TransferGoodsSkuNode) item);
    }


    @Override
    public int getItemViewType() {
        return TransferOrderAdapter.TYPE_GOODS_SKU;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_transfer_goods_sku;
    }


}
