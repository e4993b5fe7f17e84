package me.jessyan.autosize;

import android.content.res.Resources;

/**
 * Stand-in for AndroidAutoSize, which no registry serves: only the members this app calls.
 * AndroidAutoSize rescales the display density so layouts fit a design width; this stand-in does
 * no density adaptation, so both calls leave the Resources as they are.
 */
public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
    }

    public static void cancelAdapt(Resources resources) {
    }
}
