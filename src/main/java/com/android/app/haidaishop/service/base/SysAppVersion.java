/*
 * Declares one Retrofit endpoint that posts a SysAppLatestVersionReq and emits the latest app
 * version record through a Flowable.
 */
package com.android.app.haidaishop.service.base;

import com.android.app.haidaishop.service.data.SysAppVersionDo;
import com.android.app.haidaishop.service.req.SysAppLatestVersionReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SysAppVersion {

    @POST("/base/sysAppVersion/selectSysAppLatestVersion")
    Flowable<HttpResult<SysAppVersionDo>> getAppLatestVersion(@Body SysAppLatestVersionReq req);
}
