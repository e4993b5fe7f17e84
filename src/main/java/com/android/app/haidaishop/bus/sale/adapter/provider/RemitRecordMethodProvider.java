/*
 * Renders a payment method row of a balance change log by passing the RemitRecordMethodNode
 * straight to its data binding. The binding is created once per view holder and looked up again on
 * each bind.
 */
package com.android.app.haidaishop.bus.sale.adapter.provider;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.BalanceChangeLogAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.RemitRecordMethodNode;
import com.android.app.haidaishop.databinding.ItemRemitRecordMethodBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RemitRecordMethodProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // ReturnGoodsProvider returns the same value, so the two cannot be registered in the same
        // adapter.
        return BalanceChangeLogAdapter.TYPE_PAYMENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_remit_record_method;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        super.onViewHolderCreated(baseViewHolder, viewType);
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ItemRemitRecordMethodBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        // The cast runs before the null check, so a node of another type still throws
        // ClassCastException even when no binding exists.
        RemitRecordMethodNode node = (RemitRecordMethodNode) baseNode;
        // If the item view was never bound, the row is left as it is rather than failing on a null
        // binding.
        if (binding == null) {
            return;
        }
        binding.setNode(node);
    }
}
