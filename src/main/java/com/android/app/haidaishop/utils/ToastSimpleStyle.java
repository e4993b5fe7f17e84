/*
 * Toast style based on the library's black style, with no elevation (Z of 0) and 10 dp of start
 * and top padding converted by dp2px.
 */
package com.android.app.haidaishop.utils;

import android.content.Context;

import com.hjq.toast.style.ToastBlackStyle;

public class ToastSimpleStyle extends ToastBlackStyle {

    public ToastSimpleStyle(Context context) {
        super(context);
    }

    @Override
    public int getZ() {
        return 0;
    }

    @Override
    public int getPaddingStart() {
        return dp2px(10);
    }

    @Override
    public int getPaddingTop() {
        return dp2px(10);
    }
}
