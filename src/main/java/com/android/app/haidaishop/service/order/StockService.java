/*
 * Declares Retrofit endpoints for stock flow orders: paged query, info and detail, create, update,
 * cancel, SKU merge and remark edits, each returning an HttpResult in a Flowable.
 */
package com.android.app.haidaishop.service.order;

import com.android.app.haidaishop.service.data.OrderStockDo;
import com.android.app.haidaishop.service.data.OrderStockNewDo;
import com.android.app.haidaishop.service.data.TransferDo;
import com.android.app.haidaishop.service.req.BatchStockRep;
import com.android.app.haidaishop.service.req.MergeOrderStockSkuReq;
import com.android.app.haidaishop.service.req.OrderStockPageReq;
import com.android.app.haidaishop.service.req.OrderStockUpdateDto;
import com.android.app.haidaishop.service.req.PageReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * receiptsCancel and getReceiptsInfo put the id into the path, so id 42 becomes
 * /order/stock/cancel/42 or /order/stock/42; receiptsCancel posts with no body.
 */
public interface StockService {
    //流水单分页查询
    @POST("/order/stock/page")
    Flowable<HttpResult<List<OrderStockDo>>> queryReceiptsPage(@Body PageReq<OrderStockPageReq> pageReq);

    //流水单取消
    @POST("/order/stock/cancel/{id}")
    Flowable<HttpResult<String>> receiptsCancel(@Path("id") long id);

    //流水单信息
    @GET("/order/stock/{id}")
    Flowable<HttpResult<OrderStockDo>> getReceiptsInfo(@Path("id") long id);

    /**
     * The id is a boxed Long, so a null value drops it from the query, while getAllSku is always
     * sent as true or false.
     */
    @GET("/order/stock/detail")
    Flowable<HttpResult<OrderStockNewDo>> stockOrderDetail(@Query("id") Long id, @Query("getAllSku") boolean getAllSku);

    /**
     * updateStockOrder and createStockOrder share the BatchStockRep body and both answer with a
     * Long.
     */
    @POST("/order/stock/update")
    Flowable<HttpResult<Long>> updateStockOrder(@Body BatchStockRep batchStockRep);

    @POST("/order/stock/create")
    Flowable<HttpResult<Long>> createStockOrder(@Body BatchStockRep batchStockRep);

    @POST("/order/stock/mergeOrderStockSku")
    Flowable<HttpResult<TransferDo>> mergeOrder(@Body MergeOrderStockSkuReq mergeOrderStockSkuReq);

    /**
     * 编辑留言
     *
     * @param orderStockUpdateDto
     * @return
     */
    @POST("/order/stock/updateInfo")
    Flowable<HttpResult<String>> updateOrderRemark(@Body OrderStockUpdateDto orderStockUpdateDto);
}
