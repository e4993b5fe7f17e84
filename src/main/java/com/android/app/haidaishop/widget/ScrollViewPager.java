/*
 * Both touch methods check one shared flag, so when it is false the pager neither takes gestures
 * from its children nor handles them itself.
 */
package com.android.app.haidaishop.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off with setScroll(false). Pages can still be changed
 * with setCurrentItem.
 */
public class ScrollViewPager extends ViewPager {

    private boolean scroll = true;

    public ScrollViewPager(Context context) {
        super(context);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When false, super is skipped, so the pager never starts a drag and the children get the
        // whole gesture.
        return scroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false on ACTION_DOWN leaves the pager out of the rest of that gesture.
        return scroll && super.onTouchEvent(ev);
    }
}
