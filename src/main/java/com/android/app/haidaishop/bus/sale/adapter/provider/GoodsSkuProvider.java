/*
 * Renders one sku row from a GoodsSkuNodeBean and sets its bottom padding from the row that
 * follows it. Consecutive sku rows get no gap between them, while the last sku of a run gets a
 * dp_36 gap. GoodsInfoProvider mirrors this at the top by giving no top gap to a goods row that
 * follows a sku row.
 */
package com.android.app.haidaishop.bus.sale.adapter.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.OrderNodeAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsSkuNodeBean;
import com.android.app.haidaishop.databinding.ListItemNodeSaleGoodsSkuBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 商品规格节点
 */

public class GoodsSkuProvider extends BaseNodeProvider {

    /**
     * This view type maps GoodsSkuNodeBean rows here. GoodsInfoProvider also checks this class for
     * its top gap.
     */
    @Override
    public int getItemViewType() {
        return OrderNodeAdapter.TYPE_SKU;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_node_sale_goods_sku;
    }

    @Override
    public void onViewHolderCreated(@NonNull @NotNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder baseViewHolder, @Nullable @org.jetbrains.annotations.Nullable BaseNode baseNode) {
        ListItemNodeSaleGoodsSkuBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        GoodsSkuNodeBean skuNodeBean = (GoodsSkuNodeBean) baseNode;
        binding.setSkuData(skuNodeBean);
        // index is the position of the next row, and comparing it with the data size keeps getItem
        // inside the list. For example, with 5 rows and this row at position 3, index is 4 and row
        // 4 is checked; at position 4, index is 5 and the else branch runs.
        int index = baseViewHolder.getAdapterPosition() + 1;
        // On the last row the bottom padding is set to dp_36.
        if (index < getAdapter().getData().size()) {
            BaseNode nextNode = getAdapter().getItem(index);
            float paddingBottom = nextNode instanceof GoodsSkuNodeBean ?
                    0 : getContext().getResources().getDimension(R.dimen.dp_36);
            binding.flSkuContainer.setPadding(binding.flSkuContainer.getPaddingLeft(),
                    binding.flSkuContainer.getPaddingTop(), binding.flSkuContainer.getPaddingRight(), (int) paddingBottom);
        } else {
            binding.flSkuContainer.setPadding(binding.flSkuContainer.getPaddingLeft(),
                    binding.flSkuContainer.getPaddingTop(), binding.flSkuContainer.getPaddingRight(),
                    (int) getContext().getResources().getDimension(R.dimen.dp_36));
        }
    }

}
