/*
 * Binds editable SKU count rows and pushes typed counts back into the StorageGoodsSkuNode and the
 * optional OnUpdateListener. Each bind sets up the count field: signed input in change mode, and a
 * Next or Done keyboard action depending on whether the next adapter item is another SKU. It also
 * registers a change listener on the node, keyed by dialog or list, so an edit made elsewhere
 * refreshes this row while the row still shows that node.
 */
package com.android.app.haidaishop.bus.repertory.adapter.provider;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.repertory.adapter.StorageAdapter;
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsSkuNode;
import com.android.app.haidaishop.bus.repertory.observer.OnUpdateListener;
import com.android.app.haidaishop.databinding.ListItemStorageGoodsSkuBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * SKU rows with an editable count. In change mode the count field accepts signed
 * input.
 */
public class StorageGoodsSkuProvider extends BaseNodeProvider {

    private final OnUpdateListener<StorageGoodsSkuNode> onUpdateListener;
    private final boolean isChange;
    private final boolean isDialog;

    public StorageGoodsSkuProvider(OnUpdateListener<StorageGoodsSkuNode> onUpdateListener, boolean isChange, boolean isDialog) {
        this.onUpdateListener = onUpdateListener;
        this.isChange = isChange;
        this.isDialog = isDialog;
    }

    @Override
    public int getItemViewType() {
        return StorageAdapter.TYPE_SKU;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_storage_goods_sku;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // Creates the binding that convert later looks up with findBinding.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, @NotNull BaseNode baseNode) {
        ListItemStorageGoodsSkuBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        StorageGoodsSkuNode skuNode = (StorageGoodsSkuNode) baseNode;
        binding.setSku(skuNode);
        binding.setIsDialog(isDialog);
        // The position is captured at bind time and reported with every later edit of this row.
        int position = baseViewHolder.getAdapterPosition();
        // the last sku of a goods closes the keyboard, the others move on to the next field
        boolean isLast;
        // Example: with 10 items, position 9 is last. Position 4 followed by a goods node is also
        // last, because the next row is not a SKU.
        if (getAdapter().getData().size() - 1 == position) {
            isLast = true;
        } else {
            isLast = !(getAdapter().getItem(position + 1) instanceof StorageGoodsSkuNode);
        }
        // Change mode accepts a leading sign, so negative counts can be typed.
        binding.count.setInputType(isChange ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED : InputType.TYPE_CLASS_NUMBER);
        binding.count.setImeOptions(isLast ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
        binding.count.setOnTextChangeListener((text, isInput) -> {
            // Text set by code, such as during a rebind, is ignored, so only user typing updates
            // the node.
            if (!isInput) {
                return;
            }
            // A lone sign typed in signed mode is not a number yet, so parsing waits for a digit.
            if ("-".equals(text) || "+".equals(text)) {
                return;
            }
            int count = Integer.parseInt(text);
            skuNode.setSelectCount(count);
            skuNode.update(skuNode);
            if (onUpdateListener != null) {
                onUpdateListener.onUpdate(position, skuNode);
            }
        });

        // Separate keys let one node keep one listener for its dialog row and another for its list
        // row.
        skuNode.setOnChangeListener(isDialog ? "dialog" : "list", skuNode1 -> {
            StorageGoodsSkuNode oldSku = binding.getSku();
            // Skips the update when a recycled row now shows a different SKU.
            if (oldSku == null || oldSku == skuNode1) {
                binding.setSku(skuNode1);
            }
        });
    }
}
