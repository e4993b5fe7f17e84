/*
 * Binds GoodsSkuNode rows for either a dialog or a list, depending on isDialog. It registers a
 * tagged listener on the node so selected-number changes flow back into the binding. It chooses
 * the keyboard action from whether the next row is another SKU. Counts the user types are pushed
 * into the node, then reported with the row's position through OnUpdateListener.
 */
package com.android.app.haidaishop.bus.transfer.adapter.provider;

import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.transfer.adapter.ApplyTransferAdapter;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsSkuNode;
import com.android.app.haidaishop.databinding.ListItemApplyGoodsSkuBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ApplyGoodsSkuProvider extends BaseNodeProvider {
    private OnUpdateListener onUpdateListener;
    /**
     * Fixed for the instance; it chooses both the listener tag and the layout's dialog flag.
     */
    private final boolean isDialog;

    public ApplyGoodsSkuProvider(boolean isDialog, OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
        this.isDialog = isDialog;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int viewType) {
        // Attaches the binding once per holder, so convert can fetch it with findBinding.
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        ListItemApplyGoodsSkuBinding binding = DataBindingUtil.findBinding(helper.itemView);
        GoodsSkuNode gsm = (GoodsSkuNode) item;
        binding.setSku(gsm);
        binding.setIsDialog(isDialog);
        // The listener is registered under the tag dialog or list, matching isDialog. The check
        // inside drops callbacks whose tag is not this provider's mode.
        gsm.setOnUpdateListener(isDialog ? "dialog" : "list", (node, num, isOne, tag) -> {
            if (("dialog".equals(tag) && isDialog) || ("list".equals(tag) && !isDialog)) {
                // A node flagged isOne keeps num only when the callback's isOne is true; otherwise
                // selectNum is reset to 0. A node without the flag always takes num.
                node.selectNum = isOne || !node.isOne ? num : 0;
                // The holder may have been recycled for another node. Rebinding only when the
                // binding is empty or still shows this node stops one node's update from
                // overwriting a different row.
                if (binding.getSku() == null || binding.getSku() == node) {
                    binding.setSku(node);
                }
            }
        });
        //设置软键盘按钮
        boolean isLastSku = false;
        // The keyboard action is DONE when this is the last data item or the next item is not a
        // GoodsSkuNode. Otherwise it is NEXT, which moves focus to the following SKU count.
        if (helper.getAdapterPosition() < getAdapter().getData().size() - 1) {
            isLastSku = !(getAdapter().getItem(helper.getAdapterPosition() + 1) instanceof GoodsSkuNode);
        } else {
            isLastSku = true;
        }
        binding.count.setImeOptions(isLastSku ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);

        binding.count.setOnTextChangeListener((txtNum, userInput) -> {
            // Text changes not made by the user are ignored. txtNum must parse as an int, since
            // Integer.parseInt throws otherwise.
            if (userInput) {
                gsm.update(Integer.parseInt(txtNum));
                if (onUpdateListener != null) {
                    // The position is read when the callback fires, not when the row was bound, so
                    // it reflects any moves since binding.
                    onUpdateListener.onUpdate(helper.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemViewType() {
        return ApplyTransferAdapter.TYPE_GOODS_SKU;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_apply_goods_sku;
    }

    /**
     * Called after a user-typed count has been applied to the node, with the row's current adapter
     * position.
     */
    public interface OnUpdateListener {
        void onUpdate(int position);
    }
}
