/*
 * Renders a spec bar row: a data binding is attached when the view holder is created and, on each
 * bind, receives only the type field of the GoodsSkuBarNodeBean.
 */
package com.android.app.haidaishop.bus.sale.adapter.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.OrderNodeAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsSkuBarNodeBean;
import com.android.app.haidaishop.databinding.ListItemNodeSaleSkuBarBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 规格栏节点
 */

public class GoodsSkuBarProvider extends BaseNodeProvider {

    /**
     * This view type maps GoodsSkuBarNodeBean rows here. It must be unique within the adapter.
     */
    @Override
    public int getItemViewType() {
        return OrderNodeAdapter.TYPE_SKU_BAR;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_node_sale_sku_bar;
    }

    /**
     * Binding once per view holder lets convert find the binding again with findBinding; without
     * this call findBinding returns null and convert fails.
     */
    @Override
    public void onViewHolderCreated(@NonNull @NotNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder baseViewHolder, @Nullable @org.jetbrains.annotations.Nullable BaseNode baseNode) {
        ListItemNodeSaleSkuBarBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        GoodsSkuBarNodeBean nodeBean = (GoodsSkuBarNodeBean) baseNode;
        // Only type is passed on, so the bean's other fields have no effect on this row.
        binding.setType(nodeBean.type);
    }

}
