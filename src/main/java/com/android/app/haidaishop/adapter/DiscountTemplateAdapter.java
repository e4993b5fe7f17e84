/*
 * Shows store discount templates as rows with a highlighted price and highlights the one template
 * chosen through selectedTemplate. Each bind compares the row's id with mSelectedTemplateId to
 * pick the selected or plain background.
 */
package com.android.app.haidaishop.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.StoreDiscountTemplateDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DiscountTemplateAdapter extends BaseQuickAdapter<StoreDiscountTemplateDo, BaseViewHolder> {
    /**
     * Id of the highlighted template; it starts at 0, so no row is highlighted before
     * selectedTemplate is called unless a template's id is 0.
     */
    private long mSelectedTemplateId;

    public DiscountTemplateAdapter() {
        super(R.layout.item_discount_template);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDiscountTemplateDo item) {
        // Prices are in cents and are joined as doubles, so a totalPrice of 5000 and an enableNum
        // of 3 give "¥50.0/3件".
        helper.setText(R.id.tv_discount_price, changeTextStyle("¥" + item.getTotalPrice() / 100.0 + "/" + item.getEnableNum() + "件"));
        // Shows the per-piece price that applies when fewer than enableNum pieces are bought.
        helper.setText(R.id.tv_discount_desc, "不满" + item.getEnableNum() + "件，每件¥" + item.getDiscountPrice() / 100.0);
        if (mSelectedTemplateId == item.getId()) {
            helper.setBackgroundResource(R.id.ll_container, R.mipmap.ic_discount_template_selected);
        } else {
            helper.setBackgroundResource(R.id.ll_container, R.mipmap.ic_discount_template);
        }
    }

    /**
     * Colors, bolds and enlarges by 1.4 times the part before the first "/", so in "¥50.0/3件" the
     * spans cover "¥50.0" (indices 0 to 5).
     */
    private SpannableString changeTextStyle(String text) {
        SpannableString spannableString = new SpannableString(text);
        StyleSpan textSpan = new StyleSpan(Typeface.BOLD);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_ff7113));
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.4f);
        int endIndex = text.indexOf("/");
        spannableString.setSpan(colorSpan, 0, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(textSpan, 0, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(relativeSizeSpan, 0, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Every row is rebound because the previously highlighted row is not tracked, so each row must
     * recheck its id.
     */
    public void selectedTemplate(StoreDiscountTemplateDo selectedTemplate) {
        mSelectedTemplateId = selectedTemplate.getId();
        notifyDataSetChanged();
    }
}
