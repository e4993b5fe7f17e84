/*
 * Supplies TransferOrderAdapter's TYPE_ORDER rows. A data binding is attached to
 * layout_transfer_order_info when the holder is created, and each bind sets the node as the
 * orderInfo variable. The layout then reads the header fields and the node's yes/no checks
 * directly.
 */
package com.android.app.haidaishop.bus.transfer.adapter.provider;

import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.transfer.adapter.TransferOrderAdapter;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferOrderNode;
import com.android.app.haidaishop.databinding.LayoutTransferOrderInfoBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Order header row, bound to a TransferOrderNode.
 */
public class TransferOrderProvider extends BaseNodeProvider {

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int viewType) {
        // Done once per holder; without it, findBinding in convert would return null.
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        LayoutTransferOrderInfoBinding binding = DataBindingUtil.findBinding(helper.itemView);
        // The cast is unchecked, so any TYPE_ORDER item must be a TransferOrderNode.
        binding.setOrderInfo((TransferOrderNode) item);
    }


    @Override
    public int getItemViewType() {
        return TransferOrderAdapter.TYPE_ORDER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_transfer_order_info;
    }


}
