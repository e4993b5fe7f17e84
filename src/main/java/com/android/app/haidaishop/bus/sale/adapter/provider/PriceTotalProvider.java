/*
 * Renders the price total card from a PriceTotalNodeBean. Each of three amounts is formatted
 * through a resource string chosen by its sign, using the absolute value, and the resulting
 * strings are set on the binding together with the bean itself.
 */
package com.android.app.haidaishop.bus.sale.adapter.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.OrderNodeAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.PriceTotalNodeBean;
import com.android.app.haidaishop.databinding.CardOrderVerificationLayoutBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 价格合计节点
 */
public class PriceTotalProvider extends BaseNodeProvider {

    /**
     * This view type maps PriceTotalNodeBean rows here. It must be unique within the adapter.
     */
    @Override
    public int getItemViewType() {
        return OrderNodeAdapter.TYPE_PRICE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_order_verification_layout;
    }

    @Override
    public void onViewHolderCreated(@NonNull @NotNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder baseViewHolder, @Nullable @org.jetbrains.annotations.Nullable BaseNode baseNode) {
        CardOrderVerificationLayoutBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        PriceTotalNodeBean priceTotalNodeBean = (PriceTotalNodeBean) baseNode;

        double receivableAmount = priceTotalNodeBean.getTaxReceivableAmount();
        double checkAmount = priceTotalNodeBean.getCheckAmount();
        double wipeOffAmount = priceTotalNodeBean.getWipeOffAmount();

        // Zero and positive amounts use money_symbol_1, and negative ones use money_symbol_2. The
        // value passed in is always the absolute value, so the sign is carried only by which
        // string is chosen. For example, a wipe-off amount of -3.5 formats money_symbol_2 with
        // 3.5, and 0 formats money_symbol_1 with 0.0.
        int res1 = receivableAmount >= 0 ? R.string.money_symbol_1 : R.string.money_symbol_2;
        int res2 = checkAmount >= 0 ? R.string.money_symbol_1 : R.string.money_symbol_2;
        int res3 = wipeOffAmount >= 0 ? R.string.money_symbol_1 : R.string.money_symbol_2;

        // The doubles are passed as format arguments, so each resource string needs a placeholder
        // that accepts a floating value, such as %.2f; an integer placeholder like %d would throw.
        binding.setReceivableAmount(getContext().getString(res1, Math.abs(receivableAmount)));
        binding.setCheckAmount(getContext().getString(res2, Math.abs(checkAmount)));
        binding.setWipeOffAmount(getContext().getString(res3, Math.abs(wipeOffAmount)));
        binding.setBean(priceTotalNodeBean);
    }


}
