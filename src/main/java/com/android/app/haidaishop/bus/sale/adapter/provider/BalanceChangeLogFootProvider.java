/*
 * Renders the footer row of the balance change log list, for nodes the adapter dispatches as
 * TYPE_FOOT. The view holder gets a data binding when it is created. Each bind formats two amounts
 * from the footer node into text with the amount part in bold: the amount written off against
 * other orders and the total received.
 */
package com.android.app.haidaishop.bus.sale.adapter.provider;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.BalanceChangeLogAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.BalanceChangeLogFootNode;
import com.android.app.haidaishop.databinding.ItemBalanceChangeLogFootBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Locale;

public class BalanceChangeLogFootProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // It must stay distinct from the other providers' types in the same adapter.
        return BalanceChangeLogAdapter.TYPE_FOOT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_balance_change_log_foot;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, int viewType) {
        super.onViewHolderCreated(baseViewHolder, viewType);
        // Attaches the binding once per view holder, so convert can fetch it with findBinding
        // instead of binding again.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ItemBalanceChangeLogFootBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        BalanceChangeLogFootNode node = (BalanceChangeLogFootNode) baseNode;
        // With no binding attached, nothing is set and the reused row keeps whatever text it had
        // before.
        if (binding != null) {
            // Amounts use two decimals and the device's default locale, so the decimal separator
            // follows the locale. For example, otherAmount 12.5 becomes "核销他单 ¥12.50" in a locale
            // that uses a dot.
            binding.setOther(setTextStyle(String.format(Locale.getDefault(), "核销他单 ¥%.2f", node.otherAmount)));
            binding.setTotal(setTextStyle(String.format(Locale.getDefault(), "合计收款 ¥%.2f", node.totalPaymentAmount)));
        }
    }

    /**
     * 金额部分加粗
     * @param text  文字
     * @return      处理好的文字
     */
    private SpannableString setTextStyle(String text) {
        SpannableString style = new SpannableString(text);
        // Both callers' strings contain "¥", so start is never -1. In "核销他单 ¥12.50" the "¥" sits
        // at index 5, so the bold span covers "¥12.50" through to the end.
        int start = text.indexOf("¥");
        int end = text.length();
        style.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return style;
    }
}
