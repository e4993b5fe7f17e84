package com.android.app.haidaishop.utils;

import android.util.Log;

import com.android.app.haidaishop.contract.Contract;

/**
 * Debug log, written only in debug and profile builds.
 */
public class LogUtils {
    public static void logDeBug(String tag, String msg) {
        if (Contract.isDebug || Contract.isProfile) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
