/*
 * Declares Retrofit endpoints for department toolbar settings and store discount templates, each
 * returning an RxJava Flowable that wraps the server's HttpResult. The toolbar save and select
 * calls are GET requests that carry the department ID and the toolbar value as query parameters.
 * The warehouse and store variants use separate paths but take parameters of the same shape.
 * Discount templates are read by posting a request body, and saved by posting the whole list in
 * one batch, with success reported as a Boolean.
 */
package com.android.app.haidaishop.service.base;

import com.android.app.haidaishop.service.data.StoreDiscountTemplateDo;
import com.android.app.haidaishop.service.req.DiscountTemplateReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation from these annotations. Because every path starts with
 * "/", it resolves against the host root and drops any path segment of the base URL.
 */
public interface ToolsService {
    /**
     * 保存或更新仓库部门工具条
     *
     * @param customerDeptId
     * @param toolBars
     * @return
     */
    @GET("/base/customerUserToolBar/saveOrUpdateWarehouseToolBar")
    public Flowable<HttpResult<String>> saveOrUpdateWarehouseToolBar(@Query("customerDeptId") String customerDeptId, @Query("toolbars") String toolBars);

    /**
     * 保存或更新门店部门工具条
     *
     * @param customerDeptId
     * @param toolBars
     * @return
     */
    @GET("/base/customerUserToolBar/saveOrUpdateStoreToolBar")
    public Flowable<HttpResult<String>> saveOrUpdateStoreToolBar(@Query("customerDeptId") String customerDeptId, @Query("toolbars") String toolBars);

    /**
     * 查询仓库部门工具条
     *
     * @param customerDeptId
     * @param toolbars
     * @return
     */
    @GET("/base/customerUserToolBar/selectWarehouseToolBar")
    Flowable<HttpResult<ArrayList<String>>> selectWarehouseToolBar(@Query("customerDeptId") String customerDeptId, @Query("toolbars") String toolbars);

    /**
     * 查询门店部门工具条
     *
     * @param customerDeptId
     * @param toolbars
     * @return
     */
    @GET("/base/customerUserToolBar/selectStoreToolBar")
    Flowable<HttpResult<ArrayList<String>>> selectStoreToolBar(@Query("customerDeptId") String customerDeptId, @Query("toolbars") String toolbars);


    /**
     * 查询门店优惠模板
     *
     * @param req
     * @return
     */
    @POST("/base/storeDiscountTemplate/selectByStoreDiscountTemplateReq")
    Flowable<HttpResult<List<StoreDiscountTemplateDo>>> selectByStoreDiscountTemplate(@Body DiscountTemplateReq req);

    /**
     * 批量保存或更新门店优惠模板
     *
     * @param list
     * @return
     */
    @POST("/base/storeDiscountTemplate/batchSaveOrUpdateStoreDict")
    public Flowable<HttpResult<Boolean>> batchSaveOrUpdateStoreDiscount(@Body List<StoreDiscountTemplateDo> list);
}
