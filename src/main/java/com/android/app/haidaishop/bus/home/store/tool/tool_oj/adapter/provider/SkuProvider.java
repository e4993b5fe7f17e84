/*
 * Renders one sku row by attaching a data binding to each new holder and then binding the
 * GoodsSkuNodeBean as its skuData.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.provider;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.DeliveryDetailAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsSkuNodeBean;
import com.android.app.haidaishop.databinding.ProviderSkuBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 实现销售条码的 sku 展示
 */
public class SkuProvider extends BaseNodeProvider {


    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        // Without this step, findBinding in convert would find no binding for the view.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ProviderSkuBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        GoodsSkuNodeBean skuNodeBean = (GoodsSkuNodeBean) baseNode;
        // Every displayed sku field comes from the layout's binding expressions on this bean.
        binding.setSkuData(skuNodeBean);
    }

    @Override
    public int getItemViewType() {
        // It must stay distinct from the other providers' types.
        return DeliveryDetailAdapter.TYPE_SKU;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_sku;
    }
}
