package com.android.app.haidaishop.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that can tell whether it has reached the bottom, so a section index driven by the
 * scroll offset can select the last section even when that section is too short to reach the top.
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True when the content cannot scroll further down (or does not scroll at all).
     */
    public boolean isSole() {
        return !canScrollVertically(1);
    }
}
