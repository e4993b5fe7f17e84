/*
 * Renders ApplyTransferAdapter's TYPE_GOODS_SKU_BAR rows through data binding. A binding is
 * attached when each holder is created, and each bind sets the GoodsSkuBarNode as the layout's
 * data variable, so the layout itself decides what to show.
 */
package com.android.app.haidaishop.bus.transfer.adapter.provider;

import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.transfer.adapter.ApplyTransferAdapter;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsSkuBarNode;
import com.android.app.haidaishop.databinding.LayoutGoodsSkuBarBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodsSkuBarProvider extends BaseNodeProvider {

    public GoodsSkuBarProvider() {
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int viewType) {
        // Done once per holder; convert depends on findBinding returning this binding.
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        LayoutGoodsSkuBarBinding sku_binding = DataBindingUtil.findBinding(helper.itemView);
        // The cast is unchecked, so only a GoodsSkuBarNode may use this view type.
        sku_binding.setData((GoodsSkuBarNode) item);
    }


    @Override
    public int getItemViewType() {
        return ApplyTransferAdapter.TYPE_GOODS_SKU_BAR;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_sku_bar;
    }
}
