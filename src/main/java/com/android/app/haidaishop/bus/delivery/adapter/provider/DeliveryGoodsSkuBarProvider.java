/*
 * Supplies the TYPE_DELIVERY_SKU_BAR row, inflated from item_delivery_sku_bar with no per-node
 * data.
 */
package com.android.app.haidaishop.bus.delivery.adapter.provider;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.delivery.adapter.OweGoodsAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DeliveryGoodsSkuBarProvider extends BaseNodeProvider {
    /**
     * Binds nothing, so every node of this type renders the same inflated layout.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {

    }

    @Override
    public int getItemViewType() {
        return OweGoodsAdapter.TYPE_DELIVERY_SKU_BAR;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_delivery_sku_bar;
    }
}
