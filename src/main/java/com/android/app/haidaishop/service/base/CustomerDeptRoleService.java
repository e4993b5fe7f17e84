/*
 * Declares the Retrofit endpoints for department roles: paged listing with a separate count call,
 * saving a role, reading a role's permissions, batch deletion and saving the role-to-permission
 * mapping. Each call returns a Flowable wrapping HttpResult.
 */
package com.android.app.haidaishop.service.base;

import com.android.app.haidaishop.service.data.CustomerDeptRoleDo;
import com.android.app.haidaishop.service.data.SysPermissionDo;
import com.android.app.haidaishop.service.req.CustomerDeptRolePageReq;
import com.android.app.haidaishop.service.req.CustomerDeptRoleSysPermissionReq;
import com.android.app.haidaishop.service.req.PageReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CustomerDeptRoleService {

    /**
     * Listing and counting both post PageReq<CustomerDeptRolePageReq>; sending the same filter to
     * both keeps the page contents and total consistent.
     */
    @POST("/base/customerDeptRole/selectByPage")
    Flowable<HttpResult<List<CustomerDeptRoleDo>>> getRoleList(@Body PageReq<CustomerDeptRolePageReq> reqBean);

    @POST("/base/customerDeptRole/selectByPageCount")
    Flowable<HttpResult<Integer>> getRoleListCount(@Body PageReq<CustomerDeptRolePageReq> reqBean);

    /**
     * One endpoint covers insert and update, and the result is a Long id.
     */
    @POST("/base/customerDeptRole/saveOrUpdate")
    Flowable<HttpResult<Long>> saveOrUpdateRole(@Body CustomerDeptRoleDo param);

    /**
     * The role id is a primitive long, so it is always placed in the query string.
     */
    @GET("/base/customerDeptRole/selectSysPermissionByCustomerDeptRoleId")
    Flowable<HttpResult<List<SysPermissionDo>>> selectPermissionByRoleId(@Query("customerDeptRoleId") long customerDeptRoleId);

    /**
     * Posts the list of role ids as the request body, so several roles are removed in one call.
     */
    @POST("/base/customerDeptRole/batchDelete")
    Flowable<HttpResult<String>> deleteRoleById(@Body List<Long> roleIds);

    @POST("/base/customerDeptRole/saveOrUpdateRoleSysPermission")
    Flowable<HttpResult<String>> saveOrUpdateRolePermission(@Body CustomerDeptRoleSysPermissionReq reqBean);
}
