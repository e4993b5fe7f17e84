/*
 * Declares the Retrofit endpoints for store goods: checking and importing goods, paged listing,
 * SKU and image lookups, shelving, detail, batch price edits and customer-specific SKU prices.
 * Each method only describes an HTTP call. A request object becomes the body, or its arguments
 * become query parameters, and the result arrives wrapped in HttpResult inside either an RxJava
 * Flowable or an HttpLiveData, so callers pick the method whose return type suits how they
 * observe. Paths with a leading slash resolve from the host root, the others relative to the base
 * URL's path.
 */
package com.android.app.haidaishop.service.goods;

import com.android.app.haidaishop.bean.ColorBean;
import com.android.app.haidaishop.service.data.GoodsPriceWithCustomerBuyDo;
import com.android.app.haidaishop.service.data.StoreGoodsDo;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.data.StoreGoodsSkuVo;
import com.android.app.haidaishop.service.data.StoreGoodsWithPriceVo;
import com.android.app.haidaishop.service.req.BatchCustomerBuyPriceReq;
import com.android.app.haidaishop.service.req.CheckGoodsImportedReq;
import com.android.app.haidaishop.service.req.CheckIsGoodsExistReq;
import com.android.app.haidaishop.service.req.GoodsPriceModifyMultiReq;
import com.android.app.haidaishop.service.req.GoodsPriceWithCustomerBuyDoReq;
import com.android.app.haidaishop.service.req.PageReq;
import com.android.app.haidaishop.service.req.StoreGoodsDetailReq;
import com.android.app.haidaishop.service.req.StoreGoodsImportRep;
import com.android.app.haidaishop.service.req.StoreGoodsPageReq;
import com.android.app.haidaishop.service.req.StoreGoodsPullOrOffReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GoodsService {

    /**检验能否添加商品
     * @param checkIsGoodsExistReq
     * @return
     */
    @POST("/goods/goods/checkGoodsIsExist")
    Flowable<HttpResult<String>> checkGoodsExist(@Body CheckIsGoodsExistReq checkIsGoodsExistReq);

    /**
     * 主营，代销
     * @param info
     * @return
     */
    @POST("goods/goods/page")
    Flowable<HttpResult<List<StoreGoodsListItemDo>>> goodsList(@Body PageReq<StoreGoodsPageReq> info);

    /**
     * Posts to the same page endpoint as goodsList with the same body type; only the return
     * wrapper differs, so the list can be observed as HttpLiveData instead of through a Flowable.
     */
    @POST("goods/goods/page")
    HttpLiveData<HttpResult<List<StoreGoodsListItemDo>>> getGoodsList(@Body PageReq<StoreGoodsPageReq> info);

    /**
     *获取商品sku列表
     * @param goodsId
     * @param deptId
     * @return
     */
    @GET("goods/goods/sku")
    Flowable<HttpResult<List<ColorBean>>> goodsSkuList(@Query("goodsId") long goodsId, @Query("deptId") long deptId);

    /**
     *获取商品sku列表
     * @param goodsId
     * @param deptId
     * @return
     */
    @GET("goods/goods/v2/sku")
    HttpLiveData<HttpResult<List<StoreGoodsSkuVo>>> goodsSkuListV2(@Query("goodsId") long goodsId, @Query("deptId") long deptId);

    /**
     * 商品上下架
     * @return
     */
    @POST("goods/goods/pullOrOff")
    Flowable<HttpResult<String>> pullOrOff(@Body StoreGoodsPullOrOffReq pullOrOffReq);
    /**
     * 商品详情
     * @return
     */
    @POST("goods/goods/detail")
    Flowable<HttpResult<StoreGoodsDo>> goodsDetails(@Body StoreGoodsDetailReq storeGoodsDetailReq);


    /**
     * 其他店铺导入商品
     * @return
     */
    @POST("goods/goods/import")
    Flowable<HttpResult<String>> otherImportGoods(@Body StoreGoodsImportRep storeGoodsImportRep);


    /**
     * 商品图片列表
     * @return
     */
    @GET("/goods/goods/imgs")
    HttpLiveData<HttpResult<List<String>>> getGoodsImages(@Query("id") long id);

    /**
     * 校验商品是否已导入
     * @return
     */
    @POST("goods/goods/checkIsImported")
    Flowable<HttpResult<Boolean>> goodsCheckImport(@Body CheckGoodsImportedReq checkGoodsImportedReq);

    /**
     * 批量修改商品
     * @param goodsPriceModifyMultiReq
     * @return
     */
    @POST("goods/goods/modifyMultiPrice")
    Flowable<HttpResult<String>> multiPrice(@Body GoodsPriceModifyMultiReq goodsPriceModifyMultiReq);



    /**
     * Unlike the SKU lists above, returns a single StoreGoodsWithPriceVo. Because customerId is a
     * boxed Long, a null value drops that parameter from the query. The boolean is always sent as
     * true or false, for example goodsId=7&deptId=3&returnCustomerDeliveryNum=false.
     */
    @GET("goods/goods/skuWithCustomerPrice")
    HttpLiveData<HttpResult<StoreGoodsWithPriceVo>> getSkuList(@Query("goodsId") long goodsId, @Query("deptId") long deptId,
                                                                  @Query("customerId") Long customerId,
                                                                  @Query("returnCustomerDeliveryNum") boolean customerDelivery);

    /**
     * Uses the same path as getSkuList, but as a POST with a batch request body, and answers with
     * a list of StoreGoodsWithPriceVo rather than one.
     */
    @POST("goods/goods/skuWithCustomerPrice")
    HttpLiveData<HttpResult<List<StoreGoodsWithPriceVo>>> getSkuListWithCustomer(@Body BatchCustomerBuyPriceReq batchCustomerBuyPriceReq);

    /**
     * The only customer-price call here that returns a GoodsPriceWithCustomerBuyDo; its leading
     * slash makes it resolve from the host root rather than the base URL path.
     */
    @POST("/goods/goods/getCustomerBuyPriceBuyGoodsId")
    HttpLiveData<HttpResult<GoodsPriceWithCustomerBuyDo>> getCustomerBuyPriceBuyGoodsId(@Body GoodsPriceWithCustomerBuyDoReq goodsPriceWithCustomerBuyDoReq);

}
