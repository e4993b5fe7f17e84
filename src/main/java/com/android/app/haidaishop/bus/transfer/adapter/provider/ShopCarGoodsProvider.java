/*
 * Binds TYPE_SHOPCAR_GOODS items to the transfer_shopcar_goods layout by setting the GoodsNode as
 * the binding's data. A partial refresh with the update payload and a full bind both end in the
 * same setData call. The payload path just skips the two-argument convert.
 */
package com.android.app.haidaishop.bus.transfer.adapter.provider;

import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.transfer.adapter.ApplyTransferAdapter;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsNode;
import com.android.app.haidaishop.databinding.TransferShopcarGoodsBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Cart goods row.
 */
public class ShopCarGoodsProvider extends BaseNodeProvider {


    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int viewType) {
        // The binding must exist before convert, which fetches it with findBinding.
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<?> payloads) {
        // Matches update anywhere in the payload list, unlike ApplyTransferGoodsProvider, which
        // checks only the first entry. Any other payload list, an empty one included, runs the
        // full convert.
        if (payloads.contains("update")) {
            TransferShopcarGoodsBinding item_goods_binding = DataBindingUtil.findBinding(helper.itemView);
            item_goods_binding.setData((GoodsNode) item);
        } else {
            this.convert(helper, item);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {

        TransferShopcarGoodsBinding item_goods_binding = DataBindingUtil.findBinding(helper.itemView);
        // The cast is unchecked, so items of this view type must be GoodsNode.
        GoodsNode node = (GoodsNode) item;
        item_goods_binding.setData(node);
    }


    @Override
    public int getItemViewType() {
        return ApplyTransferAdapter.TYPE_SHOPCAR_GOODS;
    }

    @Override
    public int getLayoutId() {
        return R.layout.transfer_shopcar_goods;
    }
}
