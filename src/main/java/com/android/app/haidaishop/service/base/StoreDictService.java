/*
 * Declares the Retrofit endpoints for store dictionaries and department settings: dictionary
 * entries grouped by key, reading and batch-saving department default settings, and reading and
 * saving store settings. Two calls carry custom annotations from the project's retrofit utilities.
 */
package com.android.app.haidaishop.service.base;

import com.android.app.haidaishop.service.data.DeptDefaultConfigDo;
import com.android.app.haidaishop.service.data.StoreConfigRespDo;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.service.req.DeptConfigReq;
import com.android.app.haidaishop.service.req.SaveStoreConfigReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.annotation.Obj2StringReq;
import com.android.app.haidaishop.utils.retrofit.annotation.Obj2StringRes;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface StoreDictService {

    /**
     * The result is a map from a string key to its dictionary entries; returnDisable is always
     * sent because it is primitive.
     */
    @GET("base/storeDict/selectByCustomerDeptId")
    Flowable<HttpResult<Map<String, List<StoreDictDo>>>> selectByCustomerDeptId(@Query("customerDeptId") long customerDeptId, @Query("returnDisable") boolean returnDisable);

    /**
     * PrintServiceApi reads this same endpoint as DeptPrintConfigDo items; this form reads
     * DeptDefaultConfigDo and carries Obj2StringRes.
     */
    @Obj2StringRes
    @POST("/base/customerDept/selectCustomerDeptConfigByDeptId")
    Flowable<HttpResult<List<DeptDefaultConfigDo>>> selectCustomerDeptConfigByDeptId(@Body DeptConfigReq customerDeptConfigByDeptIdReq);

    /**
     * The pairing save call carries Obj2StringReq and posts the whole list at once.
     */
    @Obj2StringReq
    @POST("/base/customerDept/batchSaveCustomerDeptConfig")
    Flowable<HttpResult<Boolean>> saveCustomerDeptConfig(@Body List<DeptDefaultConfigDo> customerDeptConfigByDeptIdReq);

    @GET("/base/customerDept/selectStoreConfigByDeptId")
    Flowable<HttpResult<List<StoreConfigRespDo>>> selectStoreConfigByDeptId(@Query("customerDeptId") long customerDeptId);

    /**
     * Posts a single SaveStoreConfigReq and answers with a Boolean.
     */
    @POST("/base/customerDept/saveStoreConfig")
    Flowable<HttpResult<Boolean>> saveStoreConfig(@Body SaveStoreConfigReq list);
}
