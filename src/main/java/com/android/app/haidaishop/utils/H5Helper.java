package com.android.app.haidaishop.utils;

import android.util.Log;

import com.android.app.haidaishop.service.base.SysConfigService;
import com.android.app.haidaishop.utils.oss.OssDownloadHelper;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;

/**
 * H5 离线包更新：compares the server's H5 version (system config "APP_H5_VERSION") with the one
 * last downloaded, and downloads the package when they differ (OssDownloadHelper.downloadH5 keeps
 * the path under "h5_filepath" and the version under "h5_update_version").
 */
public class H5Helper {
    public static void checkH5Update() {
        RetrofitUtils.createService(SysConfigService.class).sysConfigByTag("APP_H5_VERSION")
                .compose(HttpTransformer.with(false))
                .subscribe(version -> {
                    if (!version.equals(SPUtil.get("h5_update_version", ""))) {
                        new OssDownloadHelper().downloadH5(version);
                    }
                }, throwable -> Log.e("H5Helper", "checkH5Update: " + throwable));
    }
}
