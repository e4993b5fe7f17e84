/*
 * View whose height is always the status bar height, read once when the instance is created, while
 * its width follows the parent's measure spec.
 */
package com.android.app.haidaishop.widget.statusbar;

import android.content.Context;
import android.view.View;

import me.jessyan.autosize.utils.ScreenUtils;

final class StatusBarView extends View {

    private int height = ScreenUtils.getStatusBarHeight();

    public StatusBarView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // heightMeasureSpec is ignored, so layout_height settings have no effect.
        setMeasuredDimension(measuredWidth, height);
    }
}
