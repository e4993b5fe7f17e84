/*
 * Declares Retrofit endpoints for outbound delivery orders and distribution sales: batch stock
 * checks and creation, paged and detail queries, edits and cancellation, plus SKU lookups and sale
 * groupings. batchCreateDeliveryStock and batchCreateDelivery accept the same list of
 * CreateDeliveryReq, so a list that was checked for stock can be sent unchanged to create the
 * orders, and creation answers with a list of Long ids. Every call returns an HttpResult in a
 * Flowable except selectSaleGoodsNum, which uses a Single that emits one value or an error.
 */
package com.android.app.haidaishop.service.order;

import com.android.app.haidaishop.service.data.DeliveryDetailDo;
import com.android.app.haidaishop.service.data.DeliveryDo;
import com.android.app.haidaishop.service.data.DistributionSaleDo;
import com.android.app.haidaishop.service.data.DistributionSaleGoodsSkuResp;
import com.android.app.haidaishop.service.data.DistributionSaleGroupCustomerAndGoodsDo;
import com.android.app.haidaishop.service.data.DistributionSaleGroupGoodsDo;
import com.android.app.haidaishop.service.data.SaleGoodsSumDo;
import com.android.app.haidaishop.service.data.StoreGoodsSkuVo;
import com.android.app.haidaishop.service.req.BatchStockRep;
import com.android.app.haidaishop.service.req.CreateDeliveryReq;
import com.android.app.haidaishop.service.req.DeliveryPageReq;
import com.android.app.haidaishop.service.req.DeliveryUpdateReq;
import com.android.app.haidaishop.service.req.PageReq;
import com.android.app.haidaishop.service.req.SaleDistributionPageReq;
import com.android.app.haidaishop.service.req.SaleGoodsSkuDistributionReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getGoodsSku calls the same /goods/goods/v2/sku endpoint as GoodsService.goodsSkuListV2 but adds
 * a selectType query, which is left out of the URL when null. batchCreateDelivery and
 * deliverySelectByPage type their results as ArrayList, so those two can be assigned straight to
 * ArrayList variables.
 */
public interface DeliveryService {

    /**
     * 创建出库单
     *
     * @param createDeliveryReq
     * @return
     */
    @POST("/order/delivery/batchCreateDelivery")
    Flowable<HttpResult<ArrayList<Long>>> batchCreateDelivery(@Body List<CreateDeliveryReq> createDeliveryReq);

    /**
     * 验证库存
     *
     * @param createDeliveryReq
     * @return
     */
    @POST("/order/delivery/batchCheckDeliveryStock")
    Flowable<HttpResult<Boolean>> batchCreateDeliveryStock(@Body List<CreateDeliveryReq> createDeliveryReq);

    /**
     * Posts to the same /order/stock/create path with the same BatchStockRep body as
     * StockService.createStockOrder, and likewise answers with a Long.
     */
    @POST("/order/stock/create")
    Flowable<HttpResult<Long>> createStockOrder(@Body BatchStockRep batchStockRep);

    /**
     * 查询出库单列表
     *
     * @param deliveryPageReq
     * @return
     */
    @POST("/order/delivery/selectByPage")
    Flowable<HttpResult<ArrayList<DeliveryDo>>> deliverySelectByPage(@Body DeliveryPageReq deliveryPageReq);

    /**
     * 查询出库单详情
     *
     * @param orderDeliveryId
     * @return
     */
    @GET("/order/delivery/selectDetailById")
    Flowable<HttpResult<DeliveryDetailDo>> deliverySelectdetailbyid(@Query("orderDeliveryId") long orderDeliveryId);

    /**
     * 编辑发货单单价
     *
     * @param createDeliveryReq
     * @return
     */
    @POST("/order/delivery/updateDelivery")
    Flowable<HttpResult<DeliveryDetailDo>> deliveryUpdateDelivery(@Body CreateDeliveryReq createDeliveryReq);

    /**
     * 取消出库单
     *
     * @param OrderDeliveryId
     * @return
     */
    @GET("/order/delivery/canceledDelivery")
    Flowable<HttpResult<String>> deliveryCanceledDelivery(@Query("orderDeliveryId") long OrderDeliveryId);

    /**
     * 获取商品sku列表
     *
     * @param goodsId
     * @param deptId
     * @return
     */
    @GET("/goods/goods/v2/sku")
    Flowable<HttpResult<List<StoreGoodsSkuVo>>> getGoodsSku(@Query("goodsId") long goodsId, @Query("deptId") long deptId,
            @Query("selectType") String selectType);

    /**
     * 分销查询
     *
     * @param pageReq 分销搜索条件
     * @return
     */
    @POST("/order/sale/selectSaleByPage")
    Flowable<HttpResult<List<DistributionSaleDo>>> selectSale(@Body PageReq<SaleDistributionPageReq> pageReq);

    /**
     * 分销搜索下面各个商品数量sku求和
     *
     * @param saleDistributionPageReq
     * @return
     */
    @POST("/order/sale/selectSaleGoodsNum")
    Single<HttpResult<SaleGoodsSumDo>> selectSaleGoodsNum(@Body SaleDistributionPageReq saleDistributionPageReq);

    /**
     * 根据订单号查询订单下所有货号数量sku列表
     *
     * @param req
     * @return
     */
    @POST("/order/sale/selectSaleGoodsSku")
    Flowable<HttpResult<List<DistributionSaleGoodsSkuResp>>> selectSaleGoodsSku(@Body SaleGoodsSkuDistributionReq req);

    /**
     * Takes the same PageReq<SaleDistributionPageReq> as selectSale and selectSaleGroupByGoods, so
     * one search object can drive the plain, per-goods and per-customer-and-goods views; this one
     * returns DistributionSaleGroupCustomerAndGoodsDo rows.
     */
    @POST("/order/sale/selectSaleGroupByCustomerAndGoodsByPage")
    Flowable<HttpResult<List<DistributionSaleGroupCustomerAndGoodsDo>>> selectSaleGroupByCustomerAndGoods(@Body PageReq<SaleDistributionPageReq> pageReq);

    /**
     * 查询商品下单的客户，查询所有商品
     *
     * @param pageReq
     * @return
     */
    @POST("/order/sale/selectSaleGroupByGoodsByPage")
    Flowable<HttpResult<List<DistributionSaleGroupGoodsDo>>> selectSaleGroupByGoods(@Body PageReq<SaleDistributionPageReq> pageReq);

    /**
     * 编辑出库单
     *
     * @param updateReq
     * @return
     */
    @POST("/order/delivery/updateDeliveryBase")
    Flowable<HttpResult<Boolean>> updateDeliveryBase(@Body DeliveryUpdateReq updateReq);


}
