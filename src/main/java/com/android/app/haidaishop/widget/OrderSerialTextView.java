/*
 * Draws a fixed-size dark rounded badge with short white text centered inside it. onMeasure uses
 * default sizes of 65dp by 24dp unless the parent gives an exact size. onDraw paints the rounded
 * rectangle, then centers the text using its measured bounds. setText stores the text and forces a
 * redraw.
 */
package com.android.app.haidaishop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.android.app.haidaishop.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 序列码控件
 *
 */
public class OrderSerialTextView extends View {

    private final Paint mPaint;

    /**
     * A null or empty value is replaced with "" at draw time, so getText returns "" after the
     * first draw.
     */
    private String mText;
    private final Rect mRect;

    public OrderSerialTextView(@NonNull Context context) {
        this(context, null);
    }

    public OrderSerialTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderSerialTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint = new Paint();
        mPaint.setTextSize(AutoSizeUtils.sp2px(getContext(), 24));
        mPaint.setAntiAlias(true);

        mRect = new Rect();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int defaultWidth = (int) getContext().getResources().getDimension(R.dimen.dp_65);
        int defaultHeight = (int) getContext().getResources().getDimension(R.dimen.dp_24);

        // Both AT_MOST and UNSPECIFIED use the default, without limiting it to the offered size.
        // For example, wrap_content in a 40dp-wide slot still measures 65dp wide.
        int width = widthMode != MeasureSpec.EXACTLY ? defaultWidth : widthSize;
        int height = heightMode != MeasureSpec.EXACTLY ? defaultHeight : heightSize;

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        int radius = (int) getContext().getResources().getDimension(R.dimen.dp_4);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, mPaint);

        if (TextUtils.isEmpty(mText)) {
            mText = "";
        }

        mPaint.setColor(Color.WHITE);
        // The bounds are relative to the baseline. Subtracting centerX and centerY from the view's
        // center places the glyphs in the middle: a 24 px-high view with bounds from -16 to 0
        // gives textY = 12 + 8 = 20.
        mPaint.getTextBounds(mText, 0, mText.length(), mRect);
        int textX = (getWidth() / 2) - mRect.centerX();
        int textY = (getHeight() / 2) - mRect.centerY();

        canvas.drawText(mText, textX, textY, mPaint);
    }

    public void setText(String text) {
        this.mText = text;
        invalidate();
    }

    public String getText() {
        return mText;
    }
}
