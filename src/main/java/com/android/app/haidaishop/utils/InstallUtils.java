package com.android.app.haidaishop.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 安装 APK. Without the "install unknown apps" permission it asks the user and opens its settings
 * screen (result UNKNOWN_CODE, after which the caller calls install() again); the path is kept
 * under "apk_path" meanwhile, so the next start can still install it. Declining calls the cancel
 * listener.
 */
public class InstallUtils {
    public static final int UNKNOWN_CODE = 2021;
    private static final String AUTHORITY = "com.android.app.haidaishop.fileProvider";

    private final Activity activity;
    private final String filePath;
    private OnCancelListener onCancelListener;

    private InstallUtils(Activity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    public static InstallUtils with(Activity activity, String filePath) {
        return new InstallUtils(activity, filePath);
    }

    public InstallUtils setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    public void install() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && !activity.getPackageManager().canRequestPackageInstalls()) {
            SPUtil.put("apk_path", filePath);
            new AlertDialog.Builder(activity)
                    .setMessage("安装新版本需要允许安装未知来源应用")
                    .setCancelable(false)
                    .setPositiveButton("去设置", (dialog, which) -> activity.startActivityForResult(
                            new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                    Uri.parse("package:" + activity.getPackageName())), UNKNOWN_CODE))
                    .setNegativeButton("取消", (dialog, which) -> {
                        if (onCancelListener != null) onCancelListener.onCancel();
                    })
                    .show();
            return;
        }
        SPUtil.put("apk_path", "");
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(FileProvider.getUriForFile(activity, AUTHORITY, file), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        activity.startActivity(intent);
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
