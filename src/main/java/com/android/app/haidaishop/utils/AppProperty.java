/*
 * Caches device and app facts for the process. init() builds a device UUID from telephony
 * identifiers and the Android ID, stores the Context, and reads the channel from manifest
 * meta-data. The version and IMEI getters read the stored Context, so init() must run before them.
 */
package com.android.app.haidaishop.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.android.app.haidaishop.App;

public class AppProperty {

    private static Context ctx;
    private static String UUID;
    private static String channel;

    /**
     * createUUID() runs before ctx is set because it goes through App.getInstance(). getChannel()
     * reads ctx, so it must come after the assignment.
     */
    public static void init(Context context) {
        UUID = createUUID();
        ctx = context;
        getChannel();
    }

    public static String getAppChannel() {
        return channel;
    }

    private static void getChannel() {
        //获得chanel
        try {
            // Reads the UMENG_CHANNEL meta-data value. If that key is absent, getString returns
            // null and channel stays null.
            channel = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
            Log.d("-------------------------------------------channel-----------------------------------=",channel);
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("-------------------------------------------channel-----------------------------------=",e.getMessage());
            e.printStackTrace();
        }
    }

    public static String getUUID() {
        return UUID;
    }

    private static String createUUID() {
        final TelephonyManager tm = (TelephonyManager) App.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        final String tmDevice, tmSerial, androidId;
        tmDevice = "" + tm.getDeviceId();
        tmSerial = "" + tm.getSimSerialNumber();
        androidId = "" + android.provider.Settings.Secure.getString(App.getInstance().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        // Each "" + prefix above turns a null identifier into the text "null", so hashCode() can
        // be called on it. The Android ID hash, widened to long, forms the high 64 bits. The low
        // 64 bits hold the device-ID hash in their upper half and the SIM serial hash in their
        // lower half, masked with 0xffffffffL so its sign extension cannot overwrite the upper
        // half.
        java.util.UUID deviceUuid = new java.util.UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | (tmSerial.hashCode() & 0xffffffffL));
        return deviceUuid.toString();
    }

    public static String getVersionName() {
        String versionName = "";
        PackageManager pm = ctx.getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(ctx.getPackageName(), 0);
            if (pi != null) {
                versionName = pi.versionName;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        return versionName;
    }

    /**
     * Returns 0 when the package lookup fails, whereas getVersionName() returns an empty string in
     * that case.
     */
    public static int getVersion() {
        try {
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public static String getImei() {
        TelephonyManager telephonyManager = (TelephonyManager)
                ctx.getSystemService(Context.TELEPHONY_SERVICE);

        String imei = telephonyManager.getDeviceId();
        if (imei == null) {
            imei = "";
        }

        return imei;
    }
}
