/*
 * Renders the customer card in the order node list. It binds the customer object and its canceled
 * flag, and formats the customer's owed amount into one of two money string resources chosen by
 * sign.
 */
package com.android.app.haidaishop.bus.sale.adapter.provider;

import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.OrderNodeAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.CustomerNodeBean;
import com.android.app.haidaishop.databinding.CardClientLayoutBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CustomerProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // It must stay distinct from the other providers' types in the same adapter.
        return OrderNodeAdapter.TYPE_CUSTOMER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_client_layout;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, int viewType) {
        // Binds once per view holder so convert can fetch the binding with findBinding.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        CardClientLayoutBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        CustomerNodeBean nodeBean = (CustomerNodeBean) baseNode;
        binding.setIsCanceled(nodeBean.isCanceled);
        binding.setCustomer(nodeBean.customerDo);
        // Zero and positive amounts go to money_symbol_1 as they are. Negative ones go to
        // money_symbol_2 as their absolute value, so -30.0 is formatted as 30.0 with
        // money_symbol_2.
        double ownAmount = nodeBean.customerDo.getOwnAmount();
        String s = ownAmount >= 0 ? getContext().getResources().getString(R.string.money_symbol_1,ownAmount) : getContext().getResources().getString(R.string.money_symbol_2,
                Math.abs(ownAmount));
        binding.setOweAmount(s);
    }
}
