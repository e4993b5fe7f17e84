package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves: only the
 * members this app calls. The push service is a host outside this app: the alias is only kept in
 * memory and logged.
 */
public final class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static volatile String alias;

    private JPushInterface() {
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        Log.i(TAG, "setAlias #" + sequence + ": " + newAlias);
    }

    public static void deleteAlias(Context context, int sequence) {
        Log.i(TAG, "deleteAlias #" + sequence + ": " + alias);
        alias = null;
    }
}
