/*
 * Supplies the fixed list_item_node_none layout for NoneNode rows (TYPE_NONE) and binds no
 * per-item data to it.
 */
package com.android.app.haidaishop.bus.home.billing.adapter.provider;

import androidx.annotation.NonNull;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.billing.adapter.GoodsSkuNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class NoneNodeProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return GoodsSkuNodeAdapter.TYPE_NONE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_node_none;
    }

    /**
     * Binds nothing, so every NoneNode row shows the layout exactly as inflated, and recycling
     * leaves no stale state to clear.
     */
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {

    }
}
