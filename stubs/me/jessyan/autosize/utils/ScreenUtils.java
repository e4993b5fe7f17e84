package me.jessyan.autosize.utils;

import android.content.res.Resources;

/**
 * Stand-in for AndroidAutoSize, which no registry serves: only the members this app calls.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** The system's status_bar_height dimension in pixels, or 0 when the system has none. */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
