package com.hjq.toast.style;

import android.content.Context;
import android.util.TypedValue;

/**
 * Stand-in for ToastUtils (com.hjq.toast), which no registry serves: only the members this app
 * calls. The look of the toast text: white text on a rounded translucent black box.
 */
public class ToastBlackStyle {

    private final Context context;

    public ToastBlackStyle(Context context) {
        this.context = context;
    }

    public int getZ() {
        return 30;
    }

    public int getCornerRadius() {
        return dp2px(8);
    }

    public int getBackgroundColor() {
        return 0xB3000000;
    }

    public int getTextColor() {
        return 0xEEFFFFFF;
    }

    public float getTextSize() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
    }

    public int getPaddingStart() {
        return dp2px(24);
    }

    public int getPaddingTop() {
        return dp2px(16);
    }

    protected int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
}
