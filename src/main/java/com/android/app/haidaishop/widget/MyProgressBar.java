/*
 * Draws a progress bar with the current percentage as white text that follows the filled end. The
 * three constructors set the same paint. When progress is above zero, onDraw measures the text and
 * places it inside the filled part.
 */
package com.android.app.haidaishop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 下载进度条
 *
 */
public class MyProgressBar extends ProgressBar {

    private final Paint mPaint = new Paint();

    private final Rect mRect;

    public MyProgressBar(Context context) {
        super(context);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(AutoSizeUtils.sp2px(getContext(), 24));
        mRect = new Rect();
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(AutoSizeUtils.sp2px(getContext(), 24));
        mRect = new Rect();
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(AutoSizeUtils.sp2px(getContext(), 24));
        mRect = new Rect();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        if (getProgress() > 0) {
            String text = getProgress() + "%";
            mPaint.getTextBounds(text, 0, text.length(), mRect);
            // 获取每个刻度值占长度
            float percent = (float) getWidth() / getMax();
            // With progress 40 and a unit of 5, the text ends near x = 200, moved left by the text
            // width and half of the bounds' centerX. The y value is half the height minus the
            // bounds' centerY. Because bounds above the baseline are negative, this centers the
            // text vertically: bounds from -20 to 0 in a 40 px bar give y = 30.
            canvas.drawText(text, getProgress() * percent - mRect.width() - (mRect.centerX() / 2), getHeight() / 2 - mRect.centerY(), mPaint);
        }
    }
}
