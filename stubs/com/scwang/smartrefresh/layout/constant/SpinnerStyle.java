package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.x, which no registry serves: only the members this app calls.
 * Translate: the header slides in above the content and pushes it down.
 */
public enum SpinnerStyle {
    Translate
}
