package com.android.app.haidaishop.service.base;

import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.android.app.haidaishop.service.data.StoreGoodsStyleGroupDo;
import com.android.app.haidaishop.service.req.BatchSaveOrUpdateStoreDictReq;
import com.android.app.haidaishop.service.req.GoodsGoodsCreateReq;
import com.android.app.haidaishop.service.req.SaveOrUpdateWithGroupReq;
import com.android.app.haidaishop.service.req.StoreDictReq;
import com.android.app.haidaishop.service.req.StoreGoodsDetailReq;
import com.android.app.haidaishop.service.req.StoreGoodsUpdateReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;

import io.reactivex.Flowable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

//上架
public interface UpAwayService {

    /**
     * 批量保存或修改温度,尺寸,品牌
     *
     * @param batchSaveOrUpdateStoreDictReqs
     * @return
     */
    @POST("base/storeDict/batchSaveOrUpdateStoreDict")
    public Flowable<HttpResult<String>> batchSaveOrUpdateStoreDict(@Body ArrayList<BatchSaveOrUpdateStoreDictReq> batchSaveOrUpdateStoreDictReqs);

    /**
     * 根据部门和中类查询颜色或尺码组
     *
     * @param storeDictReq
     * @return
     */
    @POST("base/storeDict/selectByParam")
    public Flowable<HttpResult<ArrayList<StoreDictDo>>> selectByCustomerDeptidAndType(@Body StoreDictReq storeDictReq);

    /**
     * 保存或修改部门温度,尺寸,品牌
     *
     * @return
     */
    @POST("base/storeDict/saveOrUpdateStoreDict")
    public Flowable<HttpResult<Long>> saveOrUpdateStoreDict(@Body StoreDictDo saveOrUpdateStoreDictReq);

    /**
     * 放入对应仓库- 修改温度-尺码-品牌
     *
     * @param saveOrUpdateStoreDictReq
     * @return
     */
    @POST("base/storeDict/saveOrUpdateStoreDict")
    public Flowable<HttpResult<Long>> saveOrUpdateStoreDictionary(@Body StoreDictDo saveOrUpdateStoreDictReq);

    /**
     * 部门根据中类查询T恤颜色尺码列表
     *
     * @param departmentId
     * @param classify
     * @return
     */
    @GET("goods/style/list")
    public Flowable<HttpResult<ArrayList<StoreGoodsStyleDo>>> goodsStyleList(@Query("deptId") long departmentId, @Query("type") String classify, @Query("status") String status);

    /**
     * 部门根据中类查询uto颜色尺码列表
     *
     * @param departmentId
     * @param showSizeName
     * @return
     */
    @GET("goods/style/group/list")
    public Flowable<HttpResult<ArrayList<StoreGoodsStyleGroupDo>>> goodsStyleGroupList(@Query("deptId") long departmentId, @Query("showSizeName") boolean showSizeName);

    /**
     * 保存或更新颜色、尺码
     *
     * @return
     */
    @POST("goods/style/saveOrUpdateWithGroup")
    public Flowable<HttpResult<String>> saveOrUpdateWithGroup(@Body SaveOrUpdateWithGroupReq saveOrUpdateWithGroupReq);


    /**
     * 商品创建
     *
     * @param req
     * @return
     */
    @POST("goods/goods/create")
    public Flowable<HttpResult<String>> goodsGoodsCreate(@Body GoodsGoodsCreateReq req);

    /**
     * 商品详情
     *
     * @param storeGoodsDetailReq
     * @return
     */
    @POST("goods/goods/detail")
    public Flowable<HttpResult<GoodsGoodsCreateReq>> goodsGoodsDetail(@Body StoreGoodsDetailReq storeGoodsDetailReq);

    /**
     * 商品修改
     *
     * @param storeGoodsUpdateReq
     * @return
     */
    @POST("/goods/goods/update")
    public Flowable<HttpResult<String>> goodsGoodsUpdate(@Body StoreGoodsUpdateReq storeGoodsUpdateReq);
}
