/*
 * Shows a static spec bar row in the operation record list: the provider supplies only a view type
 * and a layout, and its convert leaves the inflated view as it is.
 */
package com.android.app.haidaishop.bus.sale.adapter.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.OperationRecordInfoAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 商品规格栏模块
 */

public class RecordGoodsSkuBarProvider extends BaseNodeProvider {

    /**
     * This view type maps these rows here. It must differ from other providers on the same adapter.
     */
    @Override
    public int getItemViewType() {
        return OperationRecordInfoAdapter.TYPE_GOODS_SKU_BAR;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_record_goods_sku_bar;
    }


    /**
     * No binding is attached and nothing is read from the node, so anything the row shows must
     * come from the layout itself.
     */
    @Override
    public void convert(@NonNull @NotNull BaseViewHolder baseViewHolder, @Nullable @org.jetbrains.annotations.Nullable BaseNode baseNode) {

    }



}
