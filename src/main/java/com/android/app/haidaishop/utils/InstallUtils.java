package com.android.app.haidaishop.utils;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

/**
 * 安装 APK. Without the "install unknown apps" permission it asks the user and opens its settings
 * screen (request UNKNOWN_CODE); when the user comes back from it, install() runs again. The path
 * is kept under "apk_path" meanwhile, so the next start can still install it. Declining calls the
 * cancel listener. install() may be called from any thread (a download completes on a background
 * one): the dialog and the activities it starts run on the main thread.
 */
public class InstallUtils {
    public static final int UNKNOWN_CODE = 2021;
    private static final String AUTHORITY = "com.android.app.haidaishop.fileProvider";
    private static final String SETTINGS_TAG = "InstallUtils.settings";

    private final FragmentActivity activity;
    private final String filePath;
    private OnCancelListener onCancelListener;

    private InstallUtils(FragmentActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    public static InstallUtils with(FragmentActivity activity, String filePath) {
        return new InstallUtils(activity, filePath);
    }

    public InstallUtils setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    public void install() {
        activity.runOnUiThread(this::installOnMainThread);
    }

    private void installOnMainThread() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && !activity.getPackageManager().canRequestPackageInstalls()) {
            SPUtil.put("apk_path", filePath);
            new AlertDialog.Builder(activity)
                    .setMessage("安装新版本需要允许安装未知来源应用")
                    .setCancelable(false)
                    .setPositiveButton("去设置", (dialog, which) -> openUnknownAppSettings())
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

    /**
     * The settings screen is started from a fragment without a view, which gets its result: the
     * activity that asked need not hand its results on.
     */
    private void openUnknownAppSettings() {
        SettingsResult settings = new SettingsResult();
        settings.onBack = this::install;
        activity.getSupportFragmentManager().beginTransaction().add(settings, SETTINGS_TAG).commitNow();
        settings.startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName())), UNKNOWN_CODE);
    }

    /** Installs again once the user is back from the settings screen, then removes itself. */
    public static class SettingsResult extends Fragment {
        private Runnable onBack;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != UNKNOWN_CODE) return;
            getParentFragmentManager().beginTransaction().remove(this).commit();
            if (onBack != null) onBack.run();
        }
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
