/*
 * Declares the Retrofit endpoints for sale and remittance lists, creating a remittance and reading
 * the shortage count of a goods item. Each returns a Flowable wrapping HttpResult.
 */
package com.android.app.haidaishop.service.base;

import com.android.app.haidaishop.service.data.RemitDo;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.service.req.CreateRemitReq;
import com.android.app.haidaishop.service.req.RemitPageReq;
import com.android.app.haidaishop.service.req.SalePageReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SaleListService {

    @POST("/order/sale/selectByPage")
    Flowable<HttpResult<List<SaleDo>>> saleSelectByPage(@Body SalePageReq req);

    @POST("/order/remit/selectByPage")
    Flowable<HttpResult<List<RemitDo>>> remitSelectByPage(@Body RemitPageReq req);

    /**
     * Answers with the created remittance as a RemitDo.
     */
    @POST("/order/remit/createRemit")
    Flowable<HttpResult<RemitDo>> remitCreateRemit(@Body CreateRemitReq req);

    /**
     * Both ids are primitive longs, so both query parameters are always sent.
     */
    @GET("/order/sale/selectShortageNumByGoodsId")
    Flowable<HttpResult<Integer>> selectShortageNumByGoodsId(@Query("goodsId")long goodsId,@Query("customerDeptId")long customerDeptId);
}
