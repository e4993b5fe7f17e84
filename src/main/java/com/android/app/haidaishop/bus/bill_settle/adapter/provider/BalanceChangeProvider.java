/*
 * Draws the balance change summary bar. It shows the write-off amount with a sign-aware currency
 * prefix. For PAYMENT it adds the amount put into the balance, never below zero. It bolds
 * everything after the two-character label and passes the log count to the layout.
 */
package com.android.app.haidaishop.bus.bill_settle.adapter.provider;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.bill_settle.adapter.RecordingInfoAdapter;
import com.android.app.haidaishop.bus.bill_settle.adapter.bean.BalanceChangeNodeBean;
import com.android.app.haidaishop.databinding.ItemRecordingBalanceChangeBarBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 余额变化
 */
public class BalanceChangeProvider extends BaseNodeProvider
{
    @Override public void onViewHolderCreated(BaseViewHolder holder, int viewType) {
        DataBindingUtil.bind(holder.itemView);
    }

    /**
     * Relies on onViewHolderCreated having bound the view, otherwise findBinding returns null.
     */
    @Override public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
        ItemRecordingBalanceChangeBarBinding binding =
                DataBindingUtil.findBinding(helper.itemView);
        BalanceChangeNodeBean bean = (BalanceChangeNodeBean) item;
        String content = null;
        // A negative amount puts the minus before the sign and formats the absolute value, e.g.
        // -12.5 gives "核销 -¥" followed by 12.5 formatted.
        if (bean.amount >= 0) {
            content = "核销 ¥" + getContext().getString(R.string.format_double_to_string, Math.abs(bean.amount));
        } else {
            content =
                    "核销 -¥" + getContext().getString(R.string.format_double_to_string, Math.abs(bean.amount));
        }
        // type must be non-null. Other types show only the write-off part.
        if (bean.type.equals("PAYMENT")) {
            // A negative balance shows as 0. The balance is joined as a raw double, not through
            // format_double_to_string, e.g. 20.0 rather than a fixed-decimal form.
            content = content + " 存入余额¥" + (bean.balance < 0 ? 0 : bean.balance);
        }

        binding.setLogCount(bean.logSize);
        binding.setContent(changeTextStyle(content));
    }

    /**
     * Bolds from index 2, the space after the two-character label, to the end, e.g. "核销 ¥12.50"
     * bolds " ¥12.50". The text must be at least two characters long.
     */
    private SpannableString changeTextStyle(String fullContent) {
        SpannableString string = new SpannableString(fullContent);
        string.setSpan(new StyleSpan(Typeface.BOLD), 2, fullContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return string;
    }

    @Override public int getItemViewType() {
        return RecordingInfoAdapter.TYPE_BALANCE_CHANGE;
    }

    @Override public int getLayoutId() {
        return R.layout.item_recording_balance_change_bar;
    }


}
