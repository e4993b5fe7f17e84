package com.android.app.haidaishop.widget.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Puts a StatusBarView above the activity's content: the window draws under a transparent system
 * status bar, and this view, as tall as the status bar, gives it its colour. It becomes the first
 * child of android.R.id.content, which is how BarHelper.with finds it again.
 */
final class StatusBar extends LinearLayout implements Bar {

    private final Window window;
    private final StatusBarView statusBarView;

    StatusBar(Activity activity) {
        super(activity);
        window = activity.getWindow();
        setOrientation(VERTICAL);
        statusBarView = new StatusBarView(activity);
        addView(statusBarView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The content already set moves below the bar and takes the remaining height.
        ViewGroup content = activity.findViewById(android.R.id.content);
        while (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            content.removeViewAt(0);
            addView(child, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        content.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        setUiFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE, true);
    }

    /**
     * Light status bar icons, for a dark bar colour.
     */
    @Override
    public Bar darkColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, false);
        }
        return this;
    }

    /**
     * Dark status bar icons, for a light bar colour such as white.
     */
    @Override
    public Bar lightColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, true);
        }
        return this;
    }

    /**
     * Removes the coloured bar, so the content reaches under the (still shown) system status bar.
     */
    @Override
    public Bar hideHalfStatusBar() {
        statusBarView.setVisibility(View.GONE);
        return this;
    }

    @Override
    public Bar hideStatusBar() {
        statusBarView.setVisibility(View.GONE);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return this;
    }

    @Override
    public Bar showStatusBar() {
        statusBarView.setVisibility(View.VISIBLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return this;
    }

    @Override
    public Bar setStatusBackgroundColor(int color) {
        statusBarView.setBackgroundColor(color);
        return this;
    }

    @Override
    public Bar setStatusBackgroundDrawable(Drawable draw) {
        statusBarView.setBackground(draw);
        return this;
    }

    private void setUiFlag(int flag, boolean on) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
