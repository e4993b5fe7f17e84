/*
 * Binds read-only SKU rows of the StorageOrderAdapter by passing each StorageOrderGoodsSkuNode to
 * the row's binding.
 */
package com.android.app.haidaishop.bus.repertory.adapter.provider;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.repertory.adapter.StorageOrderAdapter;
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageOrderGoodsSkuNode;
import com.android.app.haidaishop.databinding.LayoutStorageOrderGoodsSkuBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Read-only order SKU rows. The provider only hands the StorageOrderGoodsSkuNode to
 * the layout's binding.
 */
public class StorageOrderGoodsSkuProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // The adapter routes items of this type to this provider.
        return StorageOrderAdapter.TYPE_STORAGE_ORDER_GOODS_SKU;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_storage_order_goods_sku;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // The binding must be attached here, once per holder, for findBinding in convert to return
        // it.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, @NotNull BaseNode baseNode) {
        LayoutStorageOrderGoodsSkuBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        // The cast assumes the adapter routes only StorageOrderGoodsSkuNode items to
        // TYPE_STORAGE_ORDER_GOODS_SKU.
        StorageOrderGoodsSkuNode skuNode = (StorageOrderGoodsSkuNode) baseNode;
        binding.setSku(skuNode);
    }
}
