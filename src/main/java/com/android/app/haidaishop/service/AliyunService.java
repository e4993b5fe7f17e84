/*
 * Declares the Retrofit endpoints for object-storage settings: the storage domain and two forms of
 * temporary credentials, each delivered through a Flowable wrapping HttpResult.
 */
package com.android.app.haidaishop.service;

import com.android.app.haidaishop.service.data.OssDomainResp;
import com.android.app.haidaishop.service.data.OssStsResp;
import com.android.app.haidaishop.utils.retrofit.HttpResult;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AliyunService {
    @GET("base/aliyunOss/getOssDomain")
    Flowable<HttpResult<OssDomainResp>> getOssDomain();
    @GET("base/aliyunOss/getSts")
    Flowable<HttpResult<OssStsResp>> getSts(@Query("roleSessionName") String roleSessionName);
    /**
     * Same query parameter as getSts, but the payload is read as a plain string-to-string map
     * instead of a typed response object.
     */
    @GET("base/aliyunOss/getNewSts")
    Flowable<HttpResult<Map<String, String>>> getNewSts(@Query("roleSessionName") String roleSessionName);
}
