/*
 * Renders TransferOrderAdapter's TYPE_GOODS_SKU_BAR rows. It attaches a data binding to
 * layout_transfer_order_sku_bar when the holder is created, and on each bind sets the
 * TransferGoodsSkuBarNode as the layout's data variable, so the layout reads the bar contents from
 * the node.
 */
package com.android.app.haidaishop.bus.transfer.adapter.provider;

import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.transfer.adapter.TransferOrderAdapter;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferGoodsSkuBarNode;
import com.android.app.haidaishop.databinding.LayoutTransferOrderSkuBarBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TransferGoodsSkuBarProvider extends BaseNodeProvider {
    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int viewType) {
        // Attached once per holder; convert relies on findBinding returning it.
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        LayoutTransferOrderSkuBarBinding binding = DataBindingUtil.findBinding(helper.itemView);
        // The cast is unchecked, so only a TransferGoodsSkuBarNode may carry this view type.
        binding.setData((TransferGoodsSkuBarNode) item);
    }


    @Override
    public int getItemViewType() {
        return TransferOrderAdapter.TYPE_GOODS_SKU_BAR;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_transfer_order_sku_bar;
    }
}
