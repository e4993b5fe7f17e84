/*
 * Lists discount templates for editing, with styled quantity and price text and a switch per row.
 * Turning the switch writes "ENABLE" or "DISABLE" into that row's template object; the change
 * stays in memory on the item and is not saved here.
 */
package com.android.app.haidaishop.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.StoreDiscountTemplateDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.suke.widget.SwitchButton;

public class EditPreferentialAdapter extends BaseQuickAdapter<StoreDiscountTemplateDo, BaseViewHolder> {
    public EditPreferentialAdapter() {
        super(R.layout.item_edit_preferential);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDiscountTemplateDo item) {
        // Cent amounts are divided by 100.00 and joined as doubles, e.g. enableNum 3 and
        // totalPrice 5000 give "满3件/金额¥50.0".
        helper.setText(R.id.tv_content, changeTotalPriceTextStyle("满" + item.getEnableNum() + "件/金额¥" + item.getTotalPrice() / 100.00));

        helper.setText(R.id.tv_not_satisfied_price, changeDiscountPriceTextStyle("数量不满时 ¥" + item.getDiscountPrice() / 100.00));

        SwitchButton switchButton = helper.getView(R.id.switch_button);
        // The switch shows on only when the status string is exactly "ENABLE"; any other value
        // shows off.
        switchButton.setChecked(item.getStatus().equals("ENABLE"));
        switchButton.setOnCheckedChangeListener((view, isChecked) -> item.setStatus(isChecked ? "ENABLE" : "DISABLE"));
    }

    /**
     * From index 1 up to "/" the quantity (e.g. "3件") is bold dark gray; from "¥" to the end the
     * amount is bold in the accent color.
     */
    private SpannableString changeTotalPriceTextStyle(String text) {
        SpannableString spannableString = new SpannableString(text);
        StyleSpan textSpan = new StyleSpan(Typeface.BOLD);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_333333));
        spannableString.setSpan(colorSpan, 1, text.indexOf("/"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(textSpan, 1, text.indexOf("/"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        StyleSpan textSpan2 = new StyleSpan(Typeface.BOLD);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_fa6400));
        spannableString.setSpan(colorSpan2, text.indexOf("¥"), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(textSpan2, text.indexOf("¥"), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Index 6 is where "¥" sits in "数量不满时 ¥" (five characters and a space), so the span covers the
     * price and its sign, e.g. "¥12.5".
     */
    private SpannableString changeDiscountPriceTextStyle(String text) {
        SpannableString spannableString = new SpannableString(text);
        StyleSpan textSpan = new StyleSpan(Typeface.BOLD);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_333333));
        spannableString.setSpan(colorSpan, 6, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(textSpan, 6, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
