/*
 * Sets the stock caption of the SKU header bar in the StorageAdapter from a storage type code,
 * without using data binding.
 */
package com.android.app.haidaishop.bus.repertory.adapter.provider;

import androidx.annotation.NonNull;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.repertory.adapter.StorageAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Header above the SKU rows. type is a storage type code that picks the caption.
 */
public class StorageSkuBarProvider extends BaseNodeProvider {

    private final int type;

    public StorageSkuBarProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return StorageAdapter.TYPE_SKU_BAR;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_storage_sku_bar;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, @NotNull BaseNode baseNode) {
        // The text is set on every bind, so a recycled bar always gets the caption for this
        // provider's code.
        baseViewHolder.setText(R.id.stock, showSubstandard() ? "次品数" : "正品库存");
    }

    // storage types whose bar shows the substandard count
    private boolean showSubstandard() {
        // Only the codes 1005, 1006 and 1007 pick 次品数. Any other code, such as 1004 or 1008, shows
        // 正品库存.
        switch (type) {
            case 1005:
            case 1006:
            case 1007:
                return true;
        }
        return false;
    }
}
