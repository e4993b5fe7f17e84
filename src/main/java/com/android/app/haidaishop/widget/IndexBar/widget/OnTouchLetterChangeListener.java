package com.android.app.haidaishop.widget.IndexBar.widget;

/**
 * 触摸的接口
 */
public interface OnTouchLetterChangeListener {
    /**
     * 触摸事件
     */
    void onTouchLetterChange(String postion);
}
