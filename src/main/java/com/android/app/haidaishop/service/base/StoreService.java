/*
 * Declares two Retrofit endpoints: enabling several departments at once and removing a user from a
 * department.
 */
package com.android.app.haidaishop.service.base;

import com.android.app.haidaishop.utils.retrofit.HttpResult;

import io.reactivex.Flowable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface StoreService {

    @POST("base/customerDept/batchEnable")
    Flowable<HttpResult<String>> customerDeptBatchEnable(@Body ArrayList<Long> storeTypeReq);

    /**
     * Same path as StaffService.exitTheStore, but the payload is read as a string instead of a
     * Boolean.
     */
    @GET("base/customerUser/delete")
    Flowable<HttpResult<String>> customeruserDelete(@Query("customerDeptId") Long customerDeptId, @Query("customerUserId") Long customerUserId);
}
