/*
 * Binds the order summary row of the StorageOrderAdapter to a TransferInOutOrderCollectNode and
 * mirrors the node's flex flag on the allFlex view.
 */
package com.android.app.haidaishop.bus.repertory.adapter.provider;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.repertory.adapter.StorageOrderAdapter;
import com.android.app.haidaishop.bus.repertory.adapter.node.TransferInOutOrderCollectNode;
import com.android.app.haidaishop.databinding.LayoutTransferInOutOrderCollectBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Summary row, bound to TransferInOutOrderCollectNode.
 */
public class StorageTransferInOutOrderCollectProvide extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return StorageOrderAdapter.TYPE_STORAGE_IN_OUT_ORDER_COLLECT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_transfer_in_out_order_collect;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // Attaching the binding once per holder lets findBinding return it in convert.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, @NotNull BaseNode baseNode) {
        LayoutTransferInOutOrderCollectBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        TransferInOutOrderCollectNode orderCollectNode = (TransferInOutOrderCollectNode) baseNode;
        binding.setData(orderCollectNode);
        // The selection of allFlex is set from the node on each bind, so a recycled row shows this
        // node's flex state rather than the previous node's.
        binding.allFlex.setSelected(orderCollectNode.flex);
    }
}
