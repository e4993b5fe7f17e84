/*
 * Declares Retrofit endpoints for goods statistics: goods and stock counts per department,
 * per-goods stock and sales, other stores' stock and a store's total stock, each returned as an
 * HttpResult inside a Flowable. Stock and sales each come in two forms: one answering with
 * ColorBean lists, and one under an old/ path answering with flat StoreGoodsStockDo or
 * StoreGoodsSaleDo lists.
 */
package com.android.app.haidaishop.service.goods;

import com.android.app.haidaishop.bean.ColorBean;
import com.android.app.haidaishop.service.data.GoodsNumStatisticDo;
import com.android.app.haidaishop.service.data.GoodsStockStatisticDo;
import com.android.app.haidaishop.service.data.OtherStoreStockDo;
import com.android.app.haidaishop.service.data.StoreGoodsSaleDo;
import com.android.app.haidaishop.service.data.StoreGoodsStockDo;
import com.android.app.haidaishop.service.data.StoreStockTotalDo;
import com.android.app.haidaishop.service.req.OneGoodsStockRep;
import com.android.app.haidaishop.service.req.StoreGoodsSaleRep;
import com.android.app.haidaishop.service.req.StoreTotalStockRep;
import com.android.app.haidaishop.utils.retrofit.HttpResult;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface StatisticService {

    /**
     * Whatever the Java parameter is called, the query key sent is deptId, for example ?deptId=12.
     */
    @GET("goods/statistic/goodsNum")
    Flowable<HttpResult<GoodsNumStatisticDo>> getCountNum(@Query("deptId") long deptid);

    @GET("goods/statistic/stockNum")
    Flowable<HttpResult<GoodsStockStatisticDo>> getStockNum(@Query("deptId") long deptId);


    @POST("goods/statistic/old/getOneGoodsStock")
    Flowable<HttpResult<List<StoreGoodsStockDo>>> goodsStockCountOld(@Body OneGoodsStockRep oneGoodsStockRep);

    /**
     * Takes the same OneGoodsStockRep as goodsStockCountOld and goodsOtherStockCount, so one
     * request object can serve all three calls.
     */
    @POST("goods/statistic/getOneGoodsStock")
    Flowable<HttpResult<List<ColorBean>>> goodsStockCount(@Body OneGoodsStockRep oneGoodsStockRep);

    @POST("goods/statistic/getOtherStoreGoodsStock")
    Flowable<HttpResult<OtherStoreStockDo>> goodsOtherStockCount(@Body OneGoodsStockRep oneGoodsStockRep);

    /**
     * The leading slash makes this path resolve from the host root, unlike its relative
     * neighbours.
     */
    @POST("/goods/statistic/getStoreTotalStock")
    Flowable<HttpResult<StoreStockTotalDo>> getStoreTotalStock(@Body StoreTotalStockRep oneGoodsStockRep);

    @POST("goods/statistic/getStoreGoodsSale")
    Flowable<HttpResult<List<ColorBean>>> goodsSalesInfo(@Body StoreGoodsSaleRep storeGoodsSaleRep);

    @POST("goods/statistic/old/getStoreGoodsSale")
    Flowable<HttpResult<List<StoreGoodsSaleDo>>> goodsSalesInfoOld(@Body StoreGoodsSaleRep storeGoodsSaleRep);
}
