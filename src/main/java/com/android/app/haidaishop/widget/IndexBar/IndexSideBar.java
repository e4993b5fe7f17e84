/*
 * Draws a vertical column of index labels, A to Z by default, with each label centred in an
 * equal-height row, and reports which label a finger is on. onMeasure sizes the view from font
 * metrics and label widths unless the size is exact. onDraw both paints the labels and rebuilds
 * rectList, the row rectangles that touchIndex later hit-tests. So touches map to rows only after
 * at least one draw, and they follow the last drawn layout. Callers replace the labels through
 * setIIndexList or setIndexList and receive hits through OnIndexClickListener.
 */
package com.android.app.haidaishop.widget.IndexBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.android.app.haidaishop.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 字母索引列
 */
public class IndexSideBar extends View {

    private Paint paint;
    private List<String> indexList;
    /**
     * One full-width strip per label, in indexList order, refilled on every draw.
     */
    private List<Rect> rectList;
    private OnIndexClickListener onIndexClickListener;

    public IndexSideBar(Context context) {
        super(context);
        init(context, null, 0);
    }

    public IndexSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public IndexSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes are read by position: index 0 is the text colour, black by default, and index
        // 1 is the text size, 16sp converted to pixels by default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndexSideBar, defStyleAttr, 0);
        int textColor = typedArray.getColor(0, Color.BLACK);
        float textSize = typedArray.getDimensionPixelSize(1,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        typedArray.recycle();

        rectList = new ArrayList<>();

        indexList = new ArrayList<String>();
        initIndex();

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }

    private void initIndex() {
        String[] index = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
                "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
        indexList.addAll(Arrays.asList(index));
    }

    /**
     * Rebuilds the labels from the items' getIndex values in first-seen order and drops repeats;
     * for example, items A, B, A, C give A, B, C. requestLayout is needed because the label count
     * and widths drive onMeasure.
     */
    public void setIIndexList(List<? extends IIndex> indexList) {
        this.indexList.clear();
        for (IIndex iIndex : indexList) {
            String index = iIndex.getIndex();
            if (!this.indexList.contains(index)) {
                this.indexList.add(iIndex.getIndex());
            }
        }
        requestLayout();
        invalidate();
    }

    /**
     * Keeps the caller's list object itself instead of copying it, so later edits to that list
     * show on the next measure or draw, and a later setIIndexList clears it.
     */
    public void setIndexList(List<String> indexList) {
        this.indexList = indexList;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 到底是默认值，还是精确值，length的处理方式是不同的
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int width;
        int height;
        // 精确模式直接取对应的值，其他模式需要通过计算得到值
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            // height=文本高度*列表大小+paddingTop+paddingBottom
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            // The row height is bottom minus top, the full font extent; for example, a 20px extent
            // with 26 labels and no padding measures 520px.
            height = fontMetricsInt.bottom - fontMetricsInt.top;
            height *= indexList.size();
            height += getPaddingTop();
            height += getPaddingBottom();
        }

        if (widthMode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            // width=最大的字的宽度+paddingStart+paddingEnd
            int maxWidth = 0;
            Rect rect = new Rect();
            for (String index : indexList) {
                paint.getTextBounds(index, 0, index.length(), rect);
                // The widest label's bounds set the width, so the column fits its widest letter
                // between the paddings.
                maxWidth = Math.max(rect.width(), maxWidth);
            }
            width = maxWidth;
            width += getPaddingStart();
            width += getPaddingEnd();
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // y moves down by perHeight for each row, starting below the top padding.
        float y = getPaddingTop();

        // 每个item的高度，(当前高度-paddingTop-paddingBottom)/indexList的长度
        float perHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) * 1.0f / indexList.size();
        // 文字基线到item底部的距离，使文字在item中垂直居中
        float enHeight = (perHeight - (fontMetricsInt.bottom - fontMetricsInt.ascent)) / 2 + fontMetricsInt.bottom;
        // The list is emptied first so it ends with exactly one strip per drawn label.
        rectList.clear();

        for (String index : indexList) {
            Rect rect = new Rect();
            paint.getTextBounds(index, 0, index.length(), rect);

            // 居中显示
            float x = (getWidth() - rect.width()) / 2f;
            // The baseline sits enHeight above the row's bottom. Example: perHeight 40, ascent -15
            // and bottom 5 give a 20px text span and enHeight (40-20)/2+5 = 15, so the baseline is
            // 25px into the row and the glyphs run from 10 to 30, centred.
            canvas.drawText(index, x, y + perHeight - enHeight, paint);

            // The strip spans the full view width and the row's height, truncated to ints;
            // touchIndex matches touches against these strips.
            rectList.add(new Rect(0, (int) y, getWidth(), (int) (y + perHeight)));
            y += perHeight;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Every MOVE inside a row fires the listener again, even for the same row, and UP
            // fires it once more; points outside every row fall through to the superclass.
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int index = touchIndex((int) event.getX(), (int) event.getY());
                if (index != -1) {
                    if (onIndexClickListener != null) {
                        onIndexClickListener.onIndexClick(indexList.get(index), index);
                    }
                    return true;
                }
                break;
            // Returning true on DOWN is what makes the view receive the MOVE and UP events that
            // follow; other actions go to the superclass.
            case MotionEvent.ACTION_DOWN:
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Returns the position of the first strip that contains the point, or -1. Rect.contains
     * includes the top edge but excludes the bottom, so a point on a row boundary belongs to the
     * lower row.
     */
    private int touchIndex(int x, int y) {
        for (int i = 0; i < rectList.size(); i++) {
            Rect rect = rectList.get(i);
            if (rect.contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    public void setOnIndexClickListener(OnIndexClickListener onIndexClickListener) {
        this.onIndexClickListener = onIndexClickListener;
    }

    public interface OnIndexClickListener {
        void onIndexClick(String indexStr, int index);
    }
}
