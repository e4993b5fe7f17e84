/*
 * Renders a price detail row from a PriceItemNodeBean and picks its background from the foot flag.
 * A row marked foot gets the bottom_radius drawable, and every other row gets a plain white color.
 */
package com.android.app.haidaishop.bus.sale.adapter.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.OrderNodeAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.PriceItemNodeBean;
import com.android.app.haidaishop.databinding.ListItemVerificationOrderBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 价格明细节点
 */

public class PriceItemProvider extends BaseNodeProvider {
    /**
     * This view type maps PriceItemNodeBean rows here. It must be unique within the adapter.
     */
    @Override
    public int getItemViewType() {
        return OrderNodeAdapter.TYPE_PRICE_ITEM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_verification_order;
    }


    @Override
    public void onViewHolderCreated(@NonNull @NotNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder baseViewHolder, @Nullable @org.jetbrains.annotations.Nullable BaseNode baseNode) {
        ListItemVerificationOrderBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        PriceItemNodeBean nodeBean = (PriceItemNodeBean) baseNode;
        binding.setData(nodeBean);

        // Both branches set a background, which matters because views are recycled: a row reused
        // after a foot row would otherwise keep the rounded drawable. setBackgroundColor replaces
        // that drawable with a color.
        if (nodeBean.foot) {
            binding.group.setBackgroundResource(R.drawable.bottom_radius);
        } else {
            binding.group.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }
    }

}
