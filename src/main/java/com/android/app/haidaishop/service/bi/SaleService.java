package com.android.app.haidaishop.service.bi;

import com.android.app.haidaishop.service.data.BiSaleSumDo;
import com.android.app.haidaishop.service.req.BiReq;
import com.android.app.haidaishop.service.req.PageReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.POST;

//统计-销售
public interface SaleService {

    /**
     * 销售总计汇总
     * @param req
     * @return
     */
    @POST("/bi/sale/selectSaleByPageSum")
    public Flowable<HttpResult<BiSaleSumDo>> saleSelectSum(@Body PageReq<BiReq> req);

}
