/*
 * Builds a centred "no more data" TextView, colours and sizes the text after a marker character
 * with spans, and sets a start or end compound drawable on a TextView. The two span methods locate
 * the first '|' or '/' and style everything after it.
 */
package com.android.app.haidaishop.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.android.app.haidaishop.R;

public class TextViewUtils {

    public static TextView createNoMoreDataView(Context context) {
        return createNoMoreDataView(context, R.color.white);
    }

    /**
     * bgId is a colour resource id resolved through ContextCompat.getColor, not a colour value.
     * The text size of 24 is in sp, and the layout params are LinearLayout params with full width.
     */
    public static TextView createNoMoreDataView(Context context, int bgId) {
        TextView textView = new TextView(context);
        textView.setText(context.getResources().getText(R.string.empty_date_text));

        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        textView.setTextSize(24);
        textView.setBackgroundColor(ContextCompat.getColor(context, bgId));

        // getDimension returns pixels as a float, and the cast truncates it to whole pixels.
        int padding = (int) context.getResources().getDimension(R.dimen.dp_10);
        textView.setPadding(0, padding, 0, padding);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return textView;
    }

    /**
     * Styles the text after the first '|': its first character is drawn at 22 dip, and everything
     * after the mark is blue and bold. With "Delivery|5 days", markIndex is 8, so "5" (9 to 10) is
     * enlarged and 9 to 15 is coloured. Without a '|', markIndex is -1, so styling starts at index
     * 0. The text needs at least one character after the '|', or the size span runs past the end.
     */
    public static SpannableString changeDeliveryTextStyle(String text) {
        SpannableString styledText = new SpannableString(text);
        int markIndex = text.indexOf("|");
        int wordLenght = text.length();
        styledText.setSpan(new AbsoluteSizeSpan(22, true), markIndex + 1, markIndex + 1 + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#1678FF")), markIndex + 1, wordLenght,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(
                new StyleSpan(Typeface.BOLD),
                markIndex + 1,
                wordLenght,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledText;
    }

    /**
     * Colours everything after the first '/' orange, so "12/3" marks only "3"; without a '/', the
     * whole text is coloured.
     */
    public static SpannableString changeStockAndOweTextStyle(String text) {
        SpannableString styledText = new SpannableString(text);
        int markIndex = text.indexOf("/");
        int wordLenght = text.length();
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#FA6400")), markIndex + 1, wordLenght,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledText;
    }

    /**
     * -1 clears all four compound drawables, not just the end one. setCompoundDrawables draws
     * using the drawable's own bounds, so those bounds are set first from its minimum size.
     */
    public static void setTextViewDrawableEnd(Context mContext, TextView textView, @DrawableRes int resId) {
        if (resId == -1) {
            textView.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, resId);

            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Same as the end variant, but the drawable goes into the left slot of setCompoundDrawables.
     */
    public static void setTextViewDrawableStart(Context mContext, TextView textView, @DrawableRes int resId) {
        if (resId == -1) {
            textView.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, resId);

            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            textView.setCompoundDrawables(drawable, null, null, null);
        }

    }

}
