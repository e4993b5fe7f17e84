/*
 * Binds one goods SKU row of an operation record list. The provider registers its view type and
 * layout with the node adapter, creates a data binding when each view holder is made, and on every
 * bind hands the RecordGoodsSkuBean node to that binding.
 */
package com.android.app.haidaishop.bus.sale.adapter.provider;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.OperationRecordInfoAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.RecordGoodsSkuBean;
import com.android.app.haidaishop.databinding.ItemRecordGoodsSkuBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecordGoodsSkuProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // It must be unique among the providers registered in one adapter.
        return OperationRecordInfoAdapter.TYPE_GOODS_SKU_DATA;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_record_goods_sku;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        // The binding is created here, once per holder, so that convert can fetch it with
        // findBinding; without it findBinding returns null.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ItemRecordGoodsSkuBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        RecordGoodsSkuBean node = (RecordGoodsSkuBean) baseNode;
        binding.setData(node);
    }
}
