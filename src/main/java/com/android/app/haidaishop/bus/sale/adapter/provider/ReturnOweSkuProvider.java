/*
 * Binds an owed SKU row with a count editor. In shopping-car mode the editor is hidden and a plain
 * count is shown. Otherwise typed counts are stored on the node as negative numbers and reported
 * to an optional listener by adapter position, and the keyboard action moves to the next row or
 * finishes on the last one.
 */
package com.android.app.haidaishop.bus.sale.adapter.provider;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.billing.adapter.GoodsSkuNodeAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOweSkuBean;
import com.android.app.haidaishop.databinding.ListItemNodeReturnOweSkuBinding;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReturnOweSkuProvider extends BaseNodeProvider {

    /**
     * This is null when the provider is built with the no-argument constructor; count changes are
     * then stored but not reported.
     */
    private OnUpdateGoodsListener onUpdateGoodsListener;

    public interface OnUpdateGoodsListener {
        void onUpdate(int position);
    }

    public ReturnOweSkuProvider() {
    }

    public ReturnOweSkuProvider(OnUpdateGoodsListener onUpdateGoodsListener) {
        this.onUpdateGoodsListener = onUpdateGoodsListener;
    }

    @Override
    public int getItemViewType() {
        return GoodsSkuNodeAdapter.TYPE_OWE_SKU;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_node_return_owe_sku;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ListItemNodeReturnOweSkuBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        ReturnOweSkuBean node = (ReturnOweSkuBean) baseNode;
        binding.setData(node);
        BaseNodeAdapter adapter = getAdapter();
        if (adapter instanceof GoodsSkuNodeAdapter) {
            if (((GoodsSkuNodeAdapter) adapter).isShopCar()) {
                binding.addMinusLayout.setVisibility(View.GONE);
                binding.skuCount.setVisibility(View.VISIBLE);
                // Returning here skips the text listener and IME setup entirely in shopping-car
                // mode.
                return;
            }
        }
        binding.count.setOnTextChangeListener((s, isInput) -> {
            // Only user input is handled. The count is stored negated, so typing "3" sets
            // selectCount to -3, and the text must parse as an integer.
            if (isInput) {
                // 设置数量
                node.sizeData.data.selectCount = -Integer.parseInt(s);
                if (onUpdateGoodsListener != null) {
                    onUpdateGoodsListener.onUpdate(baseViewHolder.getAdapterPosition());
                }
            }
        });
        // With 5 items, position 4 gets IME_ACTION_DONE and positions 0 to 3 get IME_ACTION_NEXT.
        boolean isDown = baseViewHolder.getAdapterPosition() == getAdapter().getItemCount() - 1;
        binding.count.setImeOptions(isDown ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
    }
}
