package com.android.app.haidaishop.service.base;

import com.android.app.haidaishop.service.data.SysMarketBean;
import com.android.app.haidaishop.service.req.SaveOrUpdateSysMarketReq;
import com.android.app.haidaishop.service.req.SysMarketPageReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

//市场表
public interface SysMarketService {
    /**
     * 查询多条市场信息
     *
     * @param sysMarketReq
     * @return
     */
    @POST("base/sysMarket/selectByParam")
    public Flowable<HttpResult<List<SysMarketBean>>> selectByParam(@Body SysMarketPageReq sysMarketReq);

    /**
     * 根据ID查询市场信息
     *
     * @param sysMarketId
     * @return
     */
    @GET("base/sysMarket/selectBySysMarketId")
    public Flowable<HttpResult<SysMarketBean>> selectMarketById(@Query("sysMarketId") long sysMarketId);

    /**
     * 市场信息保存或更新
     *
     * @return
     */
    @POST("base/sysMarket/saveOrUpdate")
    public Flowable<HttpResult<Long>> saveOrUpdateMarket(@Body SaveOrUpdateSysMarketReq saveOrUpdateSysMarketReq);
}
