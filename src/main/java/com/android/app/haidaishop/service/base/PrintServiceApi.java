/*
 * Declares the Retrofit endpoints that fetch print data for each document kind plus reading and
 * saving department print settings. Each print call posts a PrintReq and returns a Call of
 * FreePrintEntity items, so callers execute or enqueue them directly; the two settings calls
 * return Flowable.
 */
package com.android.app.haidaishop.service.base;

import com.android.app.haidaishop.service.data.DeptPrintConfigDo;
import com.android.app.haidaishop.service.data.FreePrintEntity;
import com.android.app.haidaishop.service.req.DeptConfigReq;
import com.android.app.haidaishop.service.req.PrintReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PrintServiceApi {

    /**
     * Returns a Call rather than a Flowable, so nothing is sent until the caller executes or
     * enqueues it, and each Call can be run only once.
     */
    @POST("/order/print/printOrderSaleDistribution")
    Call<HttpResult<List<FreePrintEntity>>> callDistributionPrintData(@Body PrintReq printReq);

    @POST("/order/print/printOrderTransfer")
    Call<HttpResult<List<FreePrintEntity>>> callTransferOrderPrintData(@Body PrintReq printReq);

    @POST("/order/print/printOrderSale")
    Call<HttpResult<List<FreePrintEntity>>> callSaleOrderPrintData(@Body PrintReq printReq);

    @POST("/order/print/printOrderDelivery")
    Call<HttpResult<List<FreePrintEntity>>> callDeliveryOrderPrintData(@Body PrintReq printReq);

    @POST("/order/print/printOrderRemit")
    Call<HttpResult<List<FreePrintEntity>>> callRemitOrderPrintData(@Body PrintReq printReq);

    @POST("/order/print/printOrderStock")
    Call<HttpResult<List<FreePrintEntity>>> callStockOrderPrintData(@Body PrintReq printReq);

    @POST("/order/print/printOrderInventory")
    Call<HttpResult<List<FreePrintEntity>>> callInventoryPrintData(@Body PrintReq printReq);

    /**
     * Uses the tag-print delivery endpoint, not the printOrderDelivery one above, though both
     * share PrintReq and FreePrintEntity.
     */
    @POST("/order/print/tagPrintOrderDelivery")
    Call<HttpResult<List<FreePrintEntity>>> callPastePackagePrintData(@Body PrintReq printReq);

    @POST("/order/print/printStoreGoodsInventory")
    Call<HttpResult<List<FreePrintEntity>>> callStoreGoodsInventoryPrintData(@Body PrintReq printReq);

    /**
     * StoreDictService declares this same endpoint, read there as DeptDefaultConfigDo items; here
     * it is read as DeptPrintConfigDo.
     */
    @POST("/base/customerDept/selectCustomerDeptConfigByDeptId")
    Flowable<HttpResult<List<DeptPrintConfigDo>>> selectCustomerDeptConfigByDeptId(@Body DeptConfigReq printReq);

    /**
     * Posts the whole list of print settings at once and gets a Boolean back.
     */
    @POST("/base/customerDept/batchSaveCustomerDeptConfig")
    Flowable<HttpResult<Boolean>> saveCustomerDeptConfig(@Body List<DeptPrintConfigDo> printReq);

}
