/*
 * Declares Retrofit endpoints for sale orders: creating, updating and recalculating, checking and
 * performing cancellation, detail and action history, base and goods edits, shortage queries, a
 * distribution count and balance orders. CreateSaleReq is the body of create, update and
 * calculate, and calculate also answers with a CreateSaleReq, so its result has the right type to
 * be passed straight to create or update. selectStoreCustomerBalanceChangeLogById and
 * saleDistribution return a Flowable; the rest return HttpLiveData.
 */
package com.android.app.haidaishop.service.order;

import com.android.app.haidaishop.service.data.CheckCanceledSaleDo;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.service.data.DistributionSaleGoodsSkuResp;
import com.android.app.haidaishop.service.data.SaleActionDetailDo;
import com.android.app.haidaishop.service.data.SaleAndSaleGoodsDo;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.service.data.StoreCustomerBalanceChangeLogDetailDo;
import com.android.app.haidaishop.service.req.DistributionSalePageReq;
import com.android.app.haidaishop.service.req.HaveShortageNumSalePageReq;
import com.android.app.haidaishop.service.req.PageReq;
import com.android.app.haidaishop.service.req.SaleGoodsSkuDistributionReq;
import com.android.app.haidaishop.service.req.SaleGoodsUpdateReq;
import com.android.app.haidaishop.service.req.SaveOrUpdateBalanceOrderReq;
import com.android.app.haidaishop.service.req.UpdateSaleBaseReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The two returnOweList overloads are chosen by argument type. A bare HaveShortageNumSalePageReq
 * goes to the unpaged selectHaveShortageNum path, while a PageReq wrapping it goes to the ByPage
 * path.
 */
public interface SaleService {

    @POST("/order/sale/createSale")
    HttpLiveData<HttpResult<SaleDo>> createSaleOrder(@Body CreateSaleReq createSaleReq);

    @POST("/order/sale/updateSale")
    HttpLiveData<HttpResult<SaleDo>> updateSaleOrder(@Body CreateSaleReq createSaleReq);

    @POST("/order/sale/calculateSaleAmount")
    HttpLiveData<HttpResult<CreateSaleReq>> calculateSaleOrder(@Body CreateSaleReq createSaleReq);

    /**
     * checkCanceledSale and canceledSale take the same orderSaleId. The check answers with a
     * CheckCanceledSaleDo and the cancel with a Boolean, so the check result can be shown before
     * cancelling.
     */
    @GET("/order/sale/checkCanceledSale")
    HttpLiveData<HttpResult<CheckCanceledSaleDo>> checkCanceledSale(@Query("orderSaleId") long orderSaleId);

    @GET("/order/sale/canceledSale")
    HttpLiveData<HttpResult<Boolean>> canceledSale(@Query("orderSaleId") long orderSaleId);

    /**
     * One of the two Flowable calls here; it lists balance change log entries for the given sale
     * id.
     */
    @GET("/order/sale/selectStoreCustomerBalanceChangeLogById")
    Flowable<HttpResult<List<StoreCustomerBalanceChangeLogDetailDo>>> selectStoreCustomerBalanceChangeLogById(@Query("orderSaleId") long orderSaleId);

    @GET("/order/sale/selectDetailById")
    HttpLiveData<HttpResult<SaleDetailDo>> saleOrderDetail(@Query("orderSaleId") long orderSaleId);

    /**
     * 编辑售销单
     *
     * @param updateSaleBaseReq
     * @return
     */
    @POST("/order/sale/updateSaleBase")
    HttpLiveData<HttpResult<Boolean>> updateSaleBase(@Body UpdateSaleBaseReq updateSaleBaseReq);

    /**
     * 编辑售销单货号与价格
     *
     * @param saleGoodsUpdateReq
     * @return
     */
    @POST("/order/sale/updateSaleGoods")
    HttpLiveData<HttpResult<Boolean>> updateSaleGoods(@Body SaleGoodsUpdateReq saleGoodsUpdateReq);

    /**
     * 查询多款欠货
     *
     * @return
     */
    @POST("/order/sale/selectHaveShortageNum")
    HttpLiveData<HttpResult<List<SaleAndSaleGoodsDo>>> returnOweList(@Body HaveShortageNumSalePageReq haveShortageNumSalePageReq);

    /**
     * 查询多款欠货
     *
     * @return
     */
    @POST("/order/sale/selectHaveShortageNumByPage")
    HttpLiveData<HttpResult<List<SaleAndSaleGoodsDo>>> returnOweList(@Body PageReq<HaveShortageNumSalePageReq> data);

    /**
     * 查询欠货详情
     *
     * @return
     */
    @POST("/order/sale/selectSaleGoodsSku")
    HttpLiveData<HttpResult<List<DistributionSaleGoodsSkuResp>>> returnOweDetail(@Body SaleGoodsSkuDistributionReq saleGoodsSkuDistributionReq);



    /**
     * Posts a paged request but answers with a single Integer count rather than a page of rows.
     */
    @POST("/order/sale/selectDistributionSaleByPageCount")
    Flowable<HttpResult<Integer>> saleDistribution(@Body PageReq<DistributionSalePageReq> strPageMap);


    @GET("/order/sale/selectSaleActionDetailById")
    HttpLiveData<HttpResult<List<SaleActionDetailDo>>> selectSaleActionDetailById(@Query("orderSaleId") long orderSaleId);


    /**
     * updateSaleOrderBalance and saleOrderBalance post the same SaveOrUpdateBalanceOrderReq;
     * saving answers with a Long, while the select call answers with a SaleDo.
     */
    @POST("/order/sale/saveOrUpdateBalanceOrder")
    HttpLiveData<HttpResult<Long>> updateSaleOrderBalance(@Body SaveOrUpdateBalanceOrderReq saveOrUpdateBalanceOrderReq);

    @POST("/order/sale/selectBalanceOrder")
    HttpLiveData<HttpResult<SaleDo>> saleOrderBalance(@Body SaveOrUpdateBalanceOrderReq saveOrUpdateBalanceOrderReq);
}
