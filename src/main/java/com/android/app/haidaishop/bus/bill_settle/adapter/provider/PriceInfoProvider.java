/*
 * Draws the received or refunded total card. The label depends on whether the type is PAYMENT. The
 * amount is shown without sign and bolded after the four-character label. Each bind builds a new
 * PlatformAdapter over the node's payment method list for the nested price list.
 */
package com.android.app.haidaishop.bus.bill_settle.adapter.provider;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.bill_settle.adapter.PlatformAdapter;
import com.android.app.haidaishop.bus.bill_settle.adapter.RecordingInfoAdapter;
import com.android.app.haidaishop.bus.bill_settle.adapter.bean.PriceInfoBean;
import com.android.app.haidaishop.databinding.ItemRemitPriceInfoBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PriceInfoProvider extends BaseNodeProvider
{


    @Override public void onViewHolderCreated(BaseViewHolder holder, int viewType) {
        DataBindingUtil.bind(holder.itemView);
    }

    /**
     * Expects onViewHolderCreated to have attached the binding and the item to be a PriceInfoBean.
     */
    @Override public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
        ItemRemitPriceInfoBinding binding = DataBindingUtil.findBinding(helper.itemView);
        StringBuilder sl;
        PriceInfoBean bean = (PriceInfoBean) item;
        // Only PAYMENT gets the received label; any other type, REFUND included, gets the refunded
        // label.
        if (bean.type.equals("PAYMENT")) {
            sl = new StringBuilder("实收金额 ¥");
        } else {
            sl = new StringBuilder("实退金额 ¥");
        }
        // Refund amounts may be stored negative, so the absolute value is shown, e.g. -30.0 is
        // formatted as 30.0.
        double toCents = Math.abs(bean.amount);
        sl.append(getContext().getString(R.string.format_double_to_string, toCents));
        // A fresh adapter on every bind keeps a recycled row from showing another record's
        // methods.
        PlatformAdapter adapter = new PlatformAdapter(getContext(), bean.remitRecordMethodList);
        binding.rvPrice.setAdapter(adapter);
        binding.setPrice(changeTextStyle(sl.toString()));
        binding.setData(bean);
    }

    /**
     * Bolds from index 4, the space after the four-character label, e.g. "实收金额 ¥30.00" bolds "
     * ¥30.00".
     */
    private SpannableString changeTextStyle(String fullContent) {
        SpannableString string = new SpannableString(fullContent);
        string.setSpan(new StyleSpan(Typeface.BOLD), 4, fullContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return string;
    }

    @Override public int getItemViewType() {
        return RecordingInfoAdapter.TYPE_PRICE_INFO;
    }

    @Override public int getLayoutId() {
        return R.layout.item_remit_price_info;
    }

}
