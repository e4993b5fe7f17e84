/*
 * A Retrofit interface that declares the transfer-order HTTP endpoints. They cover creating a
 * transfer either directly or as an application, updating it, cancelling it, stocking out and in,
 * finishing receipt, paging and counting orders, in and out statistics, detail and the action log.
 * Every call wraps the server reply in HttpResult. All but one return an RxJava Flowable, and
 * Retrofit sends the request only when that Flowable is subscribed. transferOrderInfo returns an
 * HttpLiveData through the project's LiveData call adapter instead.
 */
package com.android.app.haidaishop.service.order;

import com.android.app.haidaishop.service.data.TransferActionDo;
import com.android.app.haidaishop.service.data.TransferDo;
import com.android.app.haidaishop.service.data.TransferInStatisticDo;
import com.android.app.haidaishop.service.data.TransferOutStatisticDo;
import com.android.app.haidaishop.service.req.TransferCreateRep;
import com.android.app.haidaishop.service.req.TransferInCountReq;
import com.android.app.haidaishop.service.req.TransferOutCountReq;
import com.android.app.haidaishop.service.req.TransferPageReq;
import com.android.app.haidaishop.service.req.TransferStockInReq;
import com.android.app.haidaishop.service.req.TransferStockOutReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TransferService {

    /**
     * 转货 单创建 入参
     */
    @POST("/order/transfer/createDirectStockOut")
    Flowable<HttpResult<Long>> createDirectTransferOrder(@Body TransferCreateRep param);

    /**
     * 转货 开单 入参
     */
    @POST("/order/transfer/createApply")
    Flowable<HttpResult<Long>> createApplyTransferOrder(@Body TransferCreateRep param);

    /**
     * 转货 开单修改 入参
     */
    @POST("/order/transfer/updateApply")
    Flowable<HttpResult<String>> updateTransferApply(@Body TransferCreateRep param);

    /**
     * 转货 直接转货出库修改 入参
     */
    @POST("/order/transfer/updateDirect")
    Flowable<HttpResult<String>> updateDirectTransferOrder(@Body TransferCreateRep param);

    /**
     * 转货 取消转货
     */
    @GET("/order/transfer/cancel")
    Flowable<HttpResult<String>> cancelOrder(@Query("id") long id);

    /**
     * 转货 转货出库
     */
    @POST("/order/transfer/stock/out")
    Flowable<HttpResult<Long>> stockOut(@Body TransferStockOutReq data);

    /**
     * 转货 转货入库
     */
    @POST("/order/transfer/stock/in")
    Flowable<HttpResult<Long>> stockIn(@Body TransferStockInReq data);

    /**
     * 转货 完成收货
     */
    @GET("/order/transfer/finish")
    Flowable<HttpResult<String>> transferFinish(@Query("id") Long id);

    /**
     * 转货单 查询
     */
    @POST("/order/transfer/page")
    Flowable<HttpResult<ArrayList<TransferDo>>> orderTransferList(@Body TransferPageReq data);

    /**
     * 转货单 统计数量
     */
    @POST("/order/transfer/selectByPageCount")
    Flowable<HttpResult<Integer>> transferOrderCount(@Body TransferPageReq.Param param);

    /**
     * 转货 转入单 统计
     */
    @POST("/order/transfer/selectInCount")
    Flowable<HttpResult<TransferInStatisticDo>> transferSelectInCount(@Body TransferInCountReq data);

    /**
     * 转货 转出单 统计
     */
    @POST("/order/transfer/selectOutCount")
    Flowable<HttpResult<TransferOutStatisticDo>> transferSelectOutCount(@Body TransferOutCountReq data);

    /**
     * 转货单 详情
     *
     * @param dataId 订单id
     */

    @GET("/order/transfer/detail")
    Flowable<HttpResult<TransferDo>> transferOrderDetail(@Query("id") Long dataId, @Query("curDeptId") Long curDeptId, @Query("getAllSku") Boolean getAllSku);

    /**
     * Calls the same detail endpoint with the same query parameters as transferOrderDetail. It
     * returns HttpLiveData instead of Flowable, so callers observe the result as LiveData and do
     * not subscribe to a stream.
     */
    @GET("/order/transfer/detail")
    HttpLiveData<HttpResult<TransferDo>> transferOrderInfo(@Query("id") Long dataId, @Query("curDeptId") Long curDeptId, @Query("getAllSku") Boolean getAllSku);

    /**
     * 转货 转货上级操作记录
     *
     * @param id 单据id
     */
    @GET("/order/transfer/action")
    Flowable<HttpResult<List<TransferActionDo>>> transferAction(@Query("id") long id);
}
