package com.android.app.haidaishop.service.bi;

import com.android.app.haidaishop.service.data.BiRemitSumDo;
import com.android.app.haidaishop.service.req.BiReq;
import com.android.app.haidaishop.service.req.PageReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.POST;

//统计-交款
public interface RemitService {

    /**
     * 交款总计汇总
     * @param req
     * @return
     */
    @POST("/bi/remit/selectRemitByPageSum")
    public Flowable<HttpResult<BiRemitSumDo>> remitSelectSum(@Body PageReq<BiReq> req);
}
