/*
 * Binds cart rows of the StorageAdapter to a StorageGoodsNode through data binding. A full bind
 * and a payload bind do the same work: set the node and apply it at once. A partial notify
 * therefore refreshes the row without a separate code path.
 */
package com.android.app.haidaishop.bus.repertory.adapter.provider;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.repertory.adapter.StorageAdapter;
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsNode;
import com.android.app.haidaishop.databinding.StorageShopcarGoodsBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Cart rows backed by StorageGoodsNode.
 */
public class StorageShopcarProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return StorageAdapter.TYPE_GOODS_SHOPCAR;
    }

    @Override
    public int getLayoutId() {
        return R.layout.storage_shopcar_goods;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // Attaching the binding once per holder lets findBinding return it in both convert
        // methods.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<?> payloads) {
        // Empty payloads mean a full bind from the adapter. Non-empty ones come from a notify that
        // carries a payload.
        if (payloads.isEmpty()){
            convert(helper,item);
        }else {
            StorageShopcarGoodsBinding binding = DataBindingUtil.findBinding(helper.itemView);
            binding.setData((StorageGoodsNode) item);
            // Applies pending binding updates now, so the row shows the new node state before it
            // is drawn.
            binding.executePendingBindings();
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, @NotNull BaseNode baseNode) {
        StorageShopcarGoodsBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        StorageGoodsNode goodsNode = (StorageGoodsNode) baseNode;
        binding.setData(goodsNode);
        binding.executePendingBindings();
    }
}
