package com.android.app.haidaishop.widget.statusbar;

import android.graphics.drawable.Drawable;

/**
 * Fluent status bar controller whose every call returns a Bar, so color, visibility and background
 * changes can be chained.
 */
public interface Bar {

    Bar darkColor();

    Bar lightColor();

    Bar hideHalfStatusBar();
    
    Bar hideStatusBar();
    
    Bar showStatusBar();

    Bar setStatusBackgroundColor(int color);

    Bar setStatusBackgroundDrawable(Drawable draw);
}
