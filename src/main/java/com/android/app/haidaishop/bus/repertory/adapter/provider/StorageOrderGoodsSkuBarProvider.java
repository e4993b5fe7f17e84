/*
 * Fills the header bar above the order SKU rows, whose captions depend on the order type fixed at
 * construction.
 */
package com.android.app.haidaishop.bus.repertory.adapter.provider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.repertory.adapter.StorageOrderAdapter;
import com.android.app.haidaishop.bus.repertory.bean.StorageEnum;
import com.android.app.haidaishop.databinding.LayoutStorageOrderGoodsSkuBarBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Header bar above the order SKU rows.
 */
public class StorageOrderGoodsSkuBarProvider extends BaseNodeProvider {

    private final StorageEnum storageEnum;

    public StorageOrderGoodsSkuBarProvider(StorageEnum storageEnum) {
        this.storageEnum = storageEnum;
    }

    @Override
    public int getItemViewType() {
        return StorageOrderAdapter.TYPE_STORAGE_ORDER_GOODS_SKU_BAR;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_storage_order_goods_sku_bar;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // Creates the binding that convert looks up again on each bind.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, @NotNull BaseNode baseNode) {
        LayoutStorageOrderGoodsSkuBarBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        // Only SUBSTANDARD_RECORD and SUBSTANDARD_RECOVER show a second column. This matches
        // StorageOrderGoodsSkuNode, whose substandard text is empty for every other type. Other
        // types keep the layout's own captions and visibility.
        if (storageEnum == StorageEnum.SUBSTANDARD_RECORD || storageEnum == StorageEnum.SUBSTANDARD_RECOVER) {
            // The main column is relabeled 正品, so the two columns read 正品 and 次品.
            binding.barCount.setText("正品");
            binding.barCountSubstandard.setText("次品");
            binding.barCountSubstandard.setVisibility(View.VISIBLE);
        }
    }
}
