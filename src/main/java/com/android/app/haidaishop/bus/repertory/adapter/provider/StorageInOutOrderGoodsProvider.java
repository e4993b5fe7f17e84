/*
 * Binds a goods row of a stock order layout to a StorageInOutOrderGoodsNode, with one provider for
 * each StorageEnum.
 */
package com.android.app.haidaishop.bus.repertory.adapter.provider;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageInOutOrderGoodsNode;
import com.android.app.haidaishop.bus.repertory.bean.StorageEnum;
import com.android.app.haidaishop.databinding.LayoutTransferInOutOrderGoodsBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class StorageInOutOrderGoodsProvider extends BaseNodeProvider {

    public StorageEnum storageEnum;

    public StorageInOutOrderGoodsProvider(StorageEnum storageEnum) {
        this.storageEnum = storageEnum;
    }

    @Override
    public int getItemViewType() {
        // The view type is the enum's ordinal, for example 0 for its first constant. The adapter
        // looks providers up by this value, so it must not match another type registered in the
        // same adapter.
        return storageEnum.ordinal();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_transfer_in_out_order_goods;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // Creates the binding that convert later finds with findBinding.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, @NotNull BaseNode baseNode) {
        LayoutTransferInOutOrderGoodsBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        binding.setGoods((StorageInOutOrderGoodsNode) baseNode);
    }
}
