/*
 * A TextView that draws a mirrored, faded reflection of its own text beneath itself. onMeasure
 * makes the view 1.67 times its natural height. onDraw draws the text, redraws a vertically
 * flipped copy of the drawing cache, and then fades the lower half of the view with a gradient
 * mask. init switches the view to a software layer for this drawing.
 */
package com.android.app.haidaishop.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextReflectView extends TextView {

    private Paint mPaint;

    private Matrix mMatrix;

    public TextReflectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mMatrix = new Matrix();
        // A scale of (1, -1) turns content upside down and is applied when the cached bitmap is
        // copied.
        mMatrix.preScale(1, -1);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // 获取布局的高度
        double height = getMeasuredHeight();
        // E.g. a natural height of 60 px becomes 100 px, leaving room below the text for the
        // reflection.
        setMeasuredDimension(width, (int) (height*1.67));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 获取布局的高度
        int measuredHeight = getMeasuredHeight();
        // 获取布局的宽度
        int measuredWidth = getMeasuredWidth();

        // 启用图像缓存
        setDrawingCacheEnabled(true);

        // Copies the drawing cache, takes its top measuredHeight rows through the flip matrix, and
        // draws them at alpha 100 of 255.
        Bitmap bitmap = Bitmap.createBitmap(this.getDrawingCache());
        Paint paint = new Paint();
        paint.setAlpha(100);
        canvas.drawBitmap(Bitmap.createBitmap(bitmap, 0, 0, Math.min(measuredWidth, bitmap.getWidth()),
                measuredHeight, mMatrix, false), 0, 0, paint);

        if (mPaint == null) {
            mPaint = new Paint();

            // Built once and then reused, so the gradient keeps the height from the first draw. It
            // runs from the vertical middle to the bottom, from alpha 0x7F (Integer.MAX_VALUE is
            // 0x7FFFFFFF) down to 0x0F. With DST_IN, the rectangle below keeps existing pixels
            // only as far as that alpha allows, fading them toward the bottom.
            LinearGradient shader = new LinearGradient(0, measuredHeight / 2,0, measuredHeight,
                   Integer.MAX_VALUE, 0x0fffffff,

                    Shader.TileMode.CLAMP);
            mPaint.setShader(shader);
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        }
        canvas.drawRect(0, measuredHeight / 2f, measuredWidth,measuredHeight, mPaint);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start,
                                 int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Rebuilds the cache and schedules a redraw so the reflection follows the new text, then
        // releases the cache.
        buildDrawingCache();
        postInvalidate();
        destroyDrawingCache();
    }
}
