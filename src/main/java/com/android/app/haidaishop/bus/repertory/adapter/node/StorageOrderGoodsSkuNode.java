/*
 * Holds one read-only SKU line of a stock order (color, size, count and order type) as a leaf tree
 * node, and turns its count into bold colored text. getSpanString has two modes, chosen by key.
 * The key returned by substandardLabel yields a substandard figure, and only for
 * SUBSTANDARD_RECOVER and SUBSTANDARD_RECORD. Any other key yields the main figure, whose sign
 * depends on storageEnum and whose color follows that sign.
 */
package com.android.app.haidaishop.bus.repertory.adapter.node;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.repertory.bean.StorageEnum;
import com.android.app.haidaishop.mvvm.bind.ISpanString;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class StorageOrderGoodsSkuNode extends BaseNode implements ISpanString {

    public String colorName;
    public String sizeName;
    /**
     * Boxed, and getSpanString unboxes it, so it must be set before the text is built.
     */
    public Integer count;
    public boolean isFoot;
    public StorageEnum storageEnum;

    public StorageOrderGoodsSkuNode(String colorName, String sizeName, Integer count, StorageEnum storageEnum) {
        this.colorName = colorName;
        this.sizeName = sizeName;
        this.count = count;
        this.storageEnum = storageEnum;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returning null marks a leaf with no expandable children in the node tree.
        return null;
    }

    public boolean isSubstandard() {
        // A null storageEnum throws when the switch reads it, and any constant not listed here
        // falls through to false.
        switch (storageEnum) {
            case SUBSTANDARD_BACK:
            case SUBSTANDARD_RECORD:
            case SUBSTANDARD_OUT:
            case SUBSTANDARD_RECOVER:
            case SUBSTANDARD_ADJUST:
                return true;
        }
        return false;
    }

    public String substandardLabel() {
        return "substandard";
    }

    @Override
    public Spannable getSpanString(Context ctx, String key) {
        if (substandardLabel().equals(key)) {
            if (storageEnum == StorageEnum.SUBSTANDARD_RECOVER || storageEnum == StorageEnum.SUBSTANDARD_RECORD) {
                String str = String.valueOf(count);
                SpannableString span = new SpannableString(str);
                // Both inequality checks always hold for the two types that reach this line, so
                // the branch turns on count alone: -4 is shown as -4 in color_ff3715.
                if (count < 0 && storageEnum != StorageEnum.DIRECT_OUT && storageEnum != StorageEnum.SUBSTANDARD_OUT) {
                    span.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span.setSpan(new ForegroundColorSpan(ctx.getResources().getColor(R.color.color_ff3715)), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // Reached only when count is zero or positive, so abs has the same length as
                    // str and the spans cover the whole text.
                    String abs = String.valueOf(Math.abs(count));
                    span.setSpan(new StyleSpan(Typeface.BOLD), 0, abs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span.setSpan(new ForegroundColorSpan(ctx.getResources().getColor(R.color.color_1678FF)), 0, abs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                return span;
            } else {
                // Every other type shows nothing in the substandard column.
                return new SpannableString("");
            }
        } else {
            int value;
            // Example: SUBSTANDARD_RECOVER with count 5 shows -5 in color_ff3715, DIRECT_OUT with
            // count -3 shows 3 in color_1678FF, and any other type keeps the stored sign.
            if (storageEnum == StorageEnum.SUBSTANDARD_RECOVER || storageEnum == StorageEnum.SUBSTANDARD_RECORD) {
                value = -count;
            } else if (storageEnum == StorageEnum.SUBSTANDARD_OUT || storageEnum == StorageEnum.DIRECT_OUT || storageEnum == StorageEnum.DELIVER_OUT) {
                value = Math.abs(count);
            } else {
                value = count;
            }
            String str = String.valueOf(value);
            SpannableString span = new SpannableString(str);
            span.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (value < 0) {
                span.setSpan(new ForegroundColorSpan(ctx.getResources().getColor(R.color.color_ff3715)), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                span.setSpan(new ForegroundColorSpan(ctx.getResources().getColor(R.color.color_1678FF)), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return span;
        }
    }
}
