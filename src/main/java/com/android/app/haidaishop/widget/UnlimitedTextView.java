package com.android.app.haidaishop.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line TextView whose text is never cut off: when the text is wider than the room it gets,
 * the text size is scaled down until it fits, and goes back to the size from the layout when it
 * fits again. Used for prices, which can grow to any number of digits.
 */
public class UnlimitedTextView extends AppCompatTextView {

    /**
     * Size from the layout (or setTextSize), in px. Scaling never goes above it.
     */
    private float baseTextSize;
    private boolean fitting;

    public UnlimitedTextView(Context context) {
        this(context, null);
    }

    public UnlimitedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public UnlimitedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseTextSize = getTextSize();
        setSingleLine(true);
        setIncludeFontPadding(false);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (!fitting) {
            baseTextSize = getTextSize();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText(getWidth());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A wrap-content width is still the old text's: fit to the room offered instead.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            fitText(MeasureSpec.getSize(widthMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            fitText(w);
        }
    }

    private void fitText(int viewWidth) {
        int available = viewWidth - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Before the first layout the width is unknown; onSizeChanged fits the text then.
        if (available <= 0 || baseTextSize <= 0) {
            return;
        }
        CharSequence text = getText();
        TextPaint paint = new TextPaint(getPaint());
        paint.setTextSize(baseTextSize);
        float textWidth = paint.measureText(text, 0, text.length());
        float size = textWidth > available ? baseTextSize * available / textWidth : baseTextSize;
        if (size != getTextSize()) {
            fitting = true;
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            fitting = false;
        }
    }
}
