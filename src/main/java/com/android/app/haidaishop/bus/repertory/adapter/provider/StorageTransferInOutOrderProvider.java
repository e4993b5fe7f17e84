/*
 * Binds order header rows of the StorageOrderAdapter to a TransferInOutOrderNode. The node already
 * holds the display strings and flags, so this provider only passes it to the binding.
 */
package com.android.app.haidaishop.bus.repertory.adapter.provider;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.repertory.adapter.StorageOrderAdapter;
import com.android.app.haidaishop.bus.repertory.adapter.node.TransferInOutOrderNode;
import com.android.app.haidaishop.databinding.LayoutTransferInOutOrderBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Order header rows, bound to TransferInOutOrderNode.
 */
public class StorageTransferInOutOrderProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return StorageOrderAdapter.TYPE_STORAGE_IN_OUT_ORDER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_transfer_in_out_order;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // Attaches the binding once per holder, so findBinding in convert can return it.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, @NotNull BaseNode baseNode) {
        LayoutTransferInOutOrderBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        // The cast assumes only TransferInOutOrderNode items are routed to
        // TYPE_STORAGE_IN_OUT_ORDER.
        binding.setInfo((TransferInOutOrderNode) baseNode);
    }
}
