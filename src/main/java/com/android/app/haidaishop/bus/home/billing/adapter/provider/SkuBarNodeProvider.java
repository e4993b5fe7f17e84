/*
 * Draws SkuBarNode rows (TYPE_BAR) through data binding, passing the bar's type and the adapter's
 * shop-car flag into the layout. The binding is created once per holder and found again on each
 * bind.
 */
package com.android.app.haidaishop.bus.home.billing.adapter.provider;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.billing.adapter.GoodsSkuNodeAdapter;
import com.android.app.haidaishop.bus.home.billing.data.SkuBarNode;
import com.android.app.haidaishop.databinding.ListItemNodeSkuBarBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SkuBarNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return GoodsSkuNodeAdapter.TYPE_BAR;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_node_sku_bar;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        // Attaches the binding to the row view so that findBinding in convert can locate it.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BaseNode item) {
        ListItemNodeSkuBarBinding binding = DataBindingUtil.findBinding(holder.itemView);
        SkuBarNode node = (SkuBarNode) item;
        binding.setType(node.type);
        // Casts the adapter directly, so this provider must only be added to a GoodsSkuNodeAdapter
        // or the cast throws ClassCastException.
        binding.setIsShopCar(((GoodsSkuNodeAdapter)getAdapter()).isShopCar());
    }
}
