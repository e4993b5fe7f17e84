package com.android.app.haidaishop.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.android.app.haidaishop.App;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 系统工具：点击节流、尺寸换算、时间字符串、网络与屏幕信息
 */
public class SystemUtility {
    private static final long FAST_CLICK_TIME = 500;
    private static final long EXIT_TIME = 2000;
    private static long lastClickTime;
    private static long lastExitTime;

    /**
     * True for a tap within 500 ms of the last accepted one; such taps are to be dropped.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < FAST_CLICK_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * 再按一次退出：true only for a second call within 2 s of the first.
     */
    public static synchronized boolean checkExit() {
        long now = System.currentTimeMillis();
        if (now - lastExitTime < EXIT_TIME) {
            lastExitTime = 0;
            return true;
        }
        lastExitTime = now;
        return false;
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * "yyyy-MM-dd 00:00:00" of the calendar's day; the calendar is not changed.
     */
    public static String timeToStart(Calendar calendar) {
        return timeToString(calendar, "yyyy-MM-dd") + " 00:00:00";
    }

    /**
     * "yyyy-MM-dd 23:59:59" of the calendar's day; the calendar is not changed.
     */
    public static String timeToEnd(Calendar calendar) {
        return timeToString(calendar, "yyyy-MM-dd") + " 23:59:59";
    }

    /**
     * "yyyy-MM-dd HH:mm:ss"
     */
    public static String timeToString(Calendar calendar) {
        return timeToString(calendar, "yyyy-MM-dd HH:mm:ss");
    }

    public static String timeToString(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * Year, month (1-12) and day as text, e.g. "2021", "3", "5" gives "2021-03-05 00:00:00".
     */
    public static String ymdToStart(String year, String month, String day) {
        return ymd(year, month, day) + " 00:00:00";
    }

    public static String ymdToEnd(String year, String month, String day) {
        return ymd(year, month, day) + " 23:59:59";
    }

    private static String ymd(String year, String month, String day) {
        return String.format(Locale.US, "%04d-%02d-%02d", Integer.parseInt(year.trim()),
                Integer.parseInt(month.trim()), Integer.parseInt(day.trim()));
    }

    /**
     * Height of the bottom dialogs: 0.87 of the screen height, as SimpleDialogFragment uses.
     */
    public static int getDialogHeight() {
        return (int) (0.87 * getScreenHeight());
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * "" when the package info cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Usable screen height, without the navigation bar.
     */
    public static int getScreenHeight() {
        DisplayMetrics dm = App.getInstance().getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Full display height, including system bars.
     */
    public static int getRealHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    /**
     * 全面屏: the display is taller than 1.97 times its width (e.g. 18.5:9 and longer).
     */
    public static boolean isAllScreen(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        float width = Math.min(point.x, point.y);
        float height = Math.max(point.x, point.y);
        return height / width >= 1.97f;
    }
}
