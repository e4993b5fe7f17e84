/*
 * Runs the in-app update check for one BaseActivity. register() fetches the latest version record,
 * then either installs an APK that is already on disk, reports that the version is current, or
 * shows UpdateTipDialog, whose buttons lead to install, download or the caller's callbacks. The
 * record is kept in sysAppVersionDo and the APK location in mFilePath; install(), downloadApk(),
 * reDownload(), isForce() and the activity-result hooks all read this state, so they rely on a
 * finished check. The host activity forwards onActivityResult and onRequestPermissionsResult here.
 * Results reach the caller only through the optional Callback fields.
 */
package com.android.app.haidaishop.utils.pgy;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.service.base.SysAppVersion;
import com.android.app.haidaishop.service.data.SysAppVersionDo;
import com.android.app.haidaishop.service.req.SysAppLatestVersionReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.InstallUtils;
import com.android.app.haidaishop.utils.SPUtil;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.oss.OssDownloadHelper;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.dialog.ProgressBarDialog;
import com.android.app.haidaishop.widget.dialog.UpdateTipDialog;
import com.pgyersdk.update.PgyUpdateManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

/**
 * 描述 蒲公英检查更新工具
 */
public class PgyUtils {
    /**
     * Created by the update listener just before the first download. downloadApk() sends
     * percentages to it and dismisses it on completion, and reDownload() reuses the same instance.
     */
    private ProgressBarDialog progressBarDialog;
    /**
     * Local APK path handed to InstallUtils. It is set from getApkPath() when the file already
     * exists, or from the path the download reports on completion, and stays null until then.
     */
    private String mFilePath;
    private final BaseActivity activity;
    private SysAppVersionDo sysAppVersionDo;

    public PgyUtils(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Callbacks are read only when the response or a dialog button arrives, so setters chained
     * between with() and register() are in place in time.
     */
    public static PgyUtils with(BaseActivity activity) {
        return new PgyUtils(activity);
    }

    public PgyUtils register() {
        checkUpdate();
        return this;
    }

    private void checkUpdate() {
        RetrofitUtils.createService(SysAppVersion.class)
                .getAppLatestVersion(new SysAppLatestVersionReq(SysAppVersionDo.APP[0]))
                .compose(HttpTransformer.with(activity))
                .as(DisposeUtils.autoDispose(activity))
                .subscribe(new HttpSubscriber<SysAppVersionDo>(activity) {
                               @Override
                               public void onNext(SysAppVersionDo sysAppVersionDo) {
                                   // Stored first because install(), downloadApk() and the later
                                   // public methods read this field rather than the parameter.
                                   PgyUtils.this.sysAppVersionDo = sysAppVersionDo;
                                   //有APK执行安装步骤
                                   if (authInstall() && hasApk(sysAppVersionDo)
                                           && !sysAppVersionDo.appVersion.equals(SystemUtility.getVersionName(activity))) {
                                       // This branch runs when the "apk_path" preference is
                                       // non-empty, the APK for this release already sits at its
                                       // local path, and the server's appVersion differs from the
                                       // installed version name. The dialog is then skipped and
                                       // installation starts at once.
                                       mFilePath = getApkPath(sysAppVersionDo.appDownloadUrl);
                                       install();
                                       return;
                                   }
                                   String currentVersion = SystemUtility.getVersionName(activity);
                                   // 如果版本相同不经过更新提示直接执行不强制或者不更新的回调
                                   if (sysAppVersionDo.appVersion.equals(currentVersion)) {
                                       // The comparison is exact string equality, so "1.2" and
                                       // "1.2.0" count as different and lead to the dialog instead
                                       // of noUpdateCallback.
                                       if (noUpdateCallback != null) noUpdateCallback.callback();
                                   } else {
                                       UpdateTipDialog.newInstance(sysAppVersionDo)
                                               .setOnIgnoreListener(() -> {
                                                   if (ignoreCallback != null)
                                                       ignoreCallback.callback();
                                               })
                                               .setOnUpdateListener(() -> {
                                                   // File existence is tested again when the button is
                                                   // pressed. A file already present is installed
                                                   // directly; only when it is absent does a download
                                                   // start.
                                                   if (hasApk(sysAppVersionDo)) {
                                                       mFilePath = getApkPath(sysAppVersionDo.appDownloadUrl);
                                                       install();
                                                   } else {
                                                       // The dialog must exist before downloadApk(),
                                                       // because that method's progress and completion
                                                       // handlers use this field.
                                                       progressBarDialog = ProgressBarDialog.newInstance();
                                                       progressBarDialog.show(activity.getSupportFragmentManager());
                                                       downloadApk();
                                                   }
                                               })
                                               .setOnExitForceListener(() -> {
                                                   if (exitForceCallback != null) exitForceCallback.callback();
                                               })
                                               .show(activity.getSupportFragmentManager());
                                   }
                               }

                               @Override
                               public void onError(Throwable t) {
                                   // super.onError still shows the shared toast or network notice
                                   // before the caller's failure callback runs.
                                   super.onError(t);
                                   if (checkFailCallback != null) checkFailCallback.callback();
                               }
                           }
                );
    }

    /**
     * 授权开启
     */
    private boolean authInstall() {
        // True when the "apk_path" preference holds a non-empty string; the value itself is not
        // used here.
        return !TextUtils.isEmpty((String) SPUtil.get("apk_path", ""));
    }
    /**
     * 是否有APK文件存在
     */
    private boolean hasApk(SysAppVersionDo sysAppVersionDo) {
        String apkPath = getApkPath(sysAppVersionDo.appDownloadUrl);
        File file = new File(apkPath);
        return file.exists();
    }

    private String getApkPath(String apkName) {
        // Appends the whole appDownloadUrl string to the download folder. For example, parent "/d"
        // and "app.apk" give "/d/app.apk".
        return OssDownloadHelper.getParentPath() + "/" + apkName;
    }

    private void install() {
        // The force flag is read from sysAppVersionDo at cancel time. A forced release closes the
        // activity; otherwise cancelInstallCallback runs.
        InstallUtils.with(activity, mFilePath)
                .setOnCancelListener(() -> {
                    if (sysAppVersionDo.isForce()) {
                        activity.finish(); // 突兀退出
                    } else {
                        if (cancelInstallCallback != null) cancelInstallCallback.callback();
                    }
                })
                .install();
    }

    /**
     * Percent is computed as currentSize * 100 / totalSize in long arithmetic, multiplying first
     * so integer division does not truncate to zero. For example, 512 of 2048 bytes gives 51200 /
     * 2048 = 25, while 512 / 2048 * 100 would give 0. observeOn moves each dialog update onto the
     * Android main thread.
     */
    private void downloadApk() {
        // On completion the dialog is dismissed and the reported path replaces mFilePath before
        // install() runs. On error only downloadFailCallback runs.
        OssHelper.download().setOnComplete(filePath -> {
            progressBarDialog.dismiss();
            mFilePath = filePath;
            Log.e("TAG", "downloadApk: " + mFilePath);
            install();
        }).setOnError(throwable -> {
            if (downloadFailCallback != null) downloadFailCallback.callback();
        })
                .downloadApk(sysAppVersionDo.appDownloadUrl, (request, currentSize, totalSize) ->

                        Flowable.just(currentSize * 100L / totalSize)
                                .map(Long::intValue)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(integer -> progressBarDialog.updateProgress(integer))
                                .subscribe()
                );
    }

    public void unRegister() {
        PgyUpdateManager.unRegister();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Repeats install() for a result carrying InstallUtils.UNKNOWN_CODE, but only after an APK
        // path has been set.
        if (requestCode == InstallUtils.UNKNOWN_CODE) {
            if (mFilePath != null) {
                install();
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.e("TAG", "onRequestPermissionsResult: " + requestCode);
        // Acts only for request code 111111110 with a non-empty download URL. permissions and
        // grantResults are parallel arrays; the first granted WRITE_EXTERNAL_STORAGE entry passes
        // the URL to PgyUpdateManager.downLoadApk and ends the scan.
        if (111111110 == requestCode && !TextUtils.isEmpty(sysAppVersionDo.appDownloadUrl)) {
            for (int i = 0; i < permissions.length; i++) {
                Log.e("TAG", "onRequestPermissionsResult: " + permissions[i]);
                Log.e("TAG", "onRequestPermissionsResult: " + grantResults[i]);
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    //如果有下载权限，我们就开始下载更新
                    PgyUpdateManager.downLoadApk(sysAppVersionDo.appDownloadUrl);
                    return;
                }
            }
        }
    }

    /**
     * Repeats downloadApk() for the last fetched record, and does nothing when its URL is empty.
     */
    public void reDownload() {
        //这里开始更新
        if (TextUtils.isEmpty(sysAppVersionDo.appDownloadUrl)) return;
        downloadApk();
    }

    public boolean isForce() {
        return sysAppVersionDo.isForce();
    }

    /**
     * Each hook is null-checked at its single use site, so leaving one unset just drops that
     * outcome.
     */
    private PgyUtils.Callback cancelInstallCallback;
    private PgyUtils.Callback downloadFailCallback;
    private PgyUtils.Callback exitForceCallback;
    private PgyUtils.Callback ignoreCallback;
    private PgyUtils.Callback noUpdateCallback;
    private PgyUtils.Callback checkFailCallback;

    public PgyUtils setCancelInstallCallback(Callback cancelInstallCallback) {
        this.cancelInstallCallback = cancelInstallCallback;
        return this;
    }

    public PgyUtils setDownloadFailCallback(Callback downloadFailCallback) {
        this.downloadFailCallback = downloadFailCallback;
        return this;
    }

    public PgyUtils setExitForceCallback(Callback exitForceCallback) {
        this.exitForceCallback = exitForceCallback;
        return this;
    }

    public PgyUtils setIgnoreCallback(Callback ignoreCallback) {
        this.ignoreCallback = ignoreCallback;
        return this;
    }
    public PgyUtils setNoForceAndUpdateCallback(Callback noForceAndUpdateCallback) {
        return this;
    }
    public PgyUtils setNoUpdateCallback(Callback noUpdateCallback) {
        this.noUpdateCallback = noUpdateCallback;
        return this;
    }
    public PgyUtils setCheckFailCallback(Callback checkFailCallback) {
        this.checkFailCallback = checkFailCallback;
        return this;
    }

    public interface Callback {
        void callback();
    }


}
