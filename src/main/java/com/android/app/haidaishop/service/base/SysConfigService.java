package com.android.app.haidaishop.service.base;

import com.android.app.haidaishop.utils.retrofit.HttpResult;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

//系统配置字典表,系统参数获取
public interface SysConfigService {
    /**
     * 获取系统配置字典
     *
     * @param tag
     * @return
     */
    @GET("/base/sysConfig/selectByTag")
    public Flowable<HttpResult<String>> sysConfigByTag(@Query("tag") String tag);
}
