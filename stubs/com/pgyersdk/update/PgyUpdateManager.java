package com.pgyersdk.update;

import android.util.Log;

/**
 * Stand-in for the Pgyer update SDK (com.pgyersdk), which no registry serves: only the members
 * this app calls. The update service is a host outside this app: nothing is checked or
 * downloaded, the calls are only logged.
 */
public final class PgyUpdateManager {

    private static final String TAG = "PgyUpdateManager";

    private PgyUpdateManager() {
    }

    public static void unRegister() {
        Log.i(TAG, "unRegister");
    }

    public static void downLoadApk(String downloadUrl) {
        Log.i(TAG, "downLoadApk (stand-in, nothing downloaded): " + downloadUrl);
    }
}
