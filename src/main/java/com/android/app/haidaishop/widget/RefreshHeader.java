/*
 * Supplies a pull-to-refresh header for the SmartRefreshLayout library: a vertical, centered stack
 * with an image loaded through Glide above a prompt label. All three constructors call init, which
 * reads one boolean styleable attribute to choose either a full image size or a halved one with
 * smaller text. The library then drives the header through the RefreshHeader callbacks. Only
 * onStateChanged changes what is shown, switching the label between the pull prompt and the
 * release prompt, and onFinish asks for a 300 ms delay before the header closes.
 */
package com.android.app.haidaishop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.utils.SystemUtility;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class RefreshHeader extends LinearLayout implements com.scwang.smartrefresh.layout.api.RefreshHeader  {

    private TextView textView;
    private ImageView imageView;

    public RefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs,0);
    }

    public RefreshHeader(Context context) {
        super(context);
        init(context, null,0);
    }

    public RefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(getContext());
        // 44 dp is converted to pixels. With the boolean attribute set, the size is halved, e.g.
        // 132 px on a 3x screen becomes 66 px, and the text drops from 20 to 10.
        int size = SystemUtility.dip2px(getContext(), 44);
        int textSize = 20;

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RefreshHeader, defStyleAttr, 0);
        // Index 0 is the first attribute in the RefreshHeader styleable array. The array is
        // recycled straight after this single read.
        boolean b750 = array.getBoolean(0, false);
        array.recycle();

        if(b750){
            size = size / 2;
            textSize = 10;
        }

        LayoutParams layoutParams = new LayoutParams(size, size);

        imageView.setLayoutParams(layoutParams);

        Glide.with(getContext())
                .load(R.drawable.pic_refresh)
                .into(imageView);

        textView = new TextView(getContext());
        textView.setText("下拉刷新");
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(textSize);
        // This padding and the header padding set below are raw pixels, not dp.
        textView.setPadding(0,30,0,0);
        textView.setTextColor(getResources().getColor(R.color.color_999999));
        addView(imageView);
        addView(textView);

        setPadding(0,30,0,30);
    }

    /**
     * color is a color resource id that ContextCompat resolves, not a packed ARGB value.
     */
    public void setTextViewColor(int color){
        if(textView!=null&&getContext()!=null){
            textView.setTextColor(ContextCompat.getColor(getContext(), color));
        }
    }

    /**
     * Sizes of zero or below are ignored, and accepted sizes are applied in sp.
     */
    public void setTextSize(int size){
        if(textView!=null){
            if(size>0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
        }
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // With Translate style, the library moves the header together with the content as it is
        // pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Milliseconds the layout waits before closing the header once refreshing ends, whether or
        // not it succeeded.
        return 300;//延迟300ms
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Release-ready states show the release prompt, and finishing or dragging states restore
        // the pull prompt. Any other state keeps the current text.
        if(newState.isReleaseToOpening){
            textView.setText("松手刷新");
        } else if (newState.isFinishing||newState.isDragging) {
            textView.setText("下拉刷新");
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Horizontal drag is declined, so the empty onHorizontalDrag below does nothing.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    public TextView getTextView(){
        return textView;
    }
}
