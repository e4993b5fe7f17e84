package com.zhy.autolayout.utils;

import android.view.View;

/**
 * Stand-in for AutoLayout (com.zhy.autolayout), which no registry serves: only the members this
 * app calls. AutoLayout rescales a view's sizes to the design screen; this stand-in does no
 * scaling, so auto() leaves the view as it is.
 */
public final class AutoUtils {

    private AutoUtils() {
    }

    public static void auto(View view) {
    }
}
