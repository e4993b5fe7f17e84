/*
 * Declares the Retrofit endpoints for order dashboards: unfinished transfer count, transfer
 * statistics, warehouse and store index figures, 30-day sales, sold goods totals and a paged
 * balance change log. Each returns a Flowable wrapping HttpResult.
 */
package com.android.app.haidaishop.service.base;

import com.android.app.haidaishop.service.data.DeptIndexRespDo;
import com.android.app.haidaishop.service.data.RemitDo;
import com.android.app.haidaishop.service.data.SaleGoodsSumDo;
import com.android.app.haidaishop.service.data.SaleNumDo;
import com.android.app.haidaishop.service.data.TransferStatisticDo;
import com.android.app.haidaishop.service.data.WarehouseIndexRespDo;
import com.android.app.haidaishop.service.req.BalanceChangeLogPageReq;
import com.android.app.haidaishop.service.req.SaleDistributionPageReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderService {

    /**
     * Both transfer calls take a boxed deptId; null leaves the query parameter out.
     */
    @GET("/order/transfer/unFinishCount")
    Flowable<HttpResult<Integer>> unfinishcount(@Query("deptId") Long deptId);

    @GET("/order/transfer/statistic")
    Flowable<HttpResult<TransferStatisticDo>> transferStatistic(@Query("deptId") Long deptId);

    /**
     * customerDeptId is a String here, so the caller must convert the numeric id before calling.
     */
    @GET("/order/biQuery/selectWarehouseIndexByCustomerDeptId")
    Flowable<HttpResult<WarehouseIndexRespDo>> selectWarehouseIndexByCustomerDeptId(@Query("customerDeptId") String customerDeptId);


    /**
     * Also takes the department id as a String, like the warehouse index call.
     */
    @GET("/order/sale/selectStoreSaleByCustomerDeptId")
    Flowable<HttpResult<DeptIndexRespDo>> selectDeptIndexByCustomerDeptId(@Query("customerDeptId") String customerDeptId);

    /**
     * Uses a boxed Long id, unlike the two String-typed index calls above.
     */
    @GET("/order/sale/selectOver30DaySaleNum")
    Flowable<HttpResult<SaleNumDo>> selectOver30daySalenum(@Query("customerDeptId") Long customerDeptId);


    /**
     * Posts a SaleDistributionPageReq and gets a single summary object back, not a list.
     */
    @POST("/order/sale/selectSaleGoodsNum")
    Flowable<HttpResult<SaleGoodsSumDo>> selectSaleGoodsNum(@Body SaleDistributionPageReq req);

    /**
     * Paging details travel in BalanceChangeLogPageReq; the rows come back as RemitDo items.
     */
    @POST("/order/remit/selectCustomerBalanceChangeLogByPage")
    Flowable<HttpResult<List<RemitDo>>> selectCustomerBalanceChangeLogByPage(@Body BalanceChangeLogPageReq req);
}
