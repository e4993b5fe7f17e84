/*
 * Declares the Retrofit endpoints for departments and users: child and login-scoped department
 * lists, user profile updates, permission lookup, users by role, department relations, department
 * detail, save, batch disable and the boss phone lookup. Some paths begin with a slash and resolve
 * from the host root, others have none and resolve against the base URL's path.
 */
package com.android.app.haidaishop.service.base;

import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.service.data.CustomerDeptRelationDo;
import com.android.app.haidaishop.service.data.CustomerUserDetailDo;
import com.android.app.haidaishop.service.req.BatchDisableReq;
import com.android.app.haidaishop.service.req.ChildCustomerDeptReq;
import com.android.app.haidaishop.service.req.CustomerDeptRelationReq;
import com.android.app.haidaishop.service.req.DeptAndRelationReq;
import com.android.app.haidaishop.service.req.UpdateCustomerDeptReq;
import com.android.app.haidaishop.service.req.UpdateCustomerUserReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CustomerUserService {

    /**
     * A leading-slash path resolves from the host root rather than below the base URL's path.
     */
    @POST("/base/customerDept/selectChildByParentDeptId")
    Flowable<HttpResult<ArrayList<CustomerDeptDo>>> selectChildByParentDeptId(@Body ChildCustomerDeptReq childCustomerDeptReq);

    /**
     * No leading slash, so Retrofit appends this path to the base URL's path.
     */
    @POST("base/customerDept/selectByLoginCustomerUser")
    Flowable<HttpResult<ArrayList<CustomerDeptDo>>> selectByLoginCustomer(@Body DeptAndRelationReq deptAndRelationReq);

    @POST("base/customerUser/updateCustomerUser")
    Flowable<HttpResult<String>> updateUserInfo(@Body UpdateCustomerUserReq updateCustomerUserReq);

    /**
     * All three query values are optional objects; any null one is dropped from the URL. The
     * result is a Set, so permission names come back without repeats.
     */
    @GET("/base/customerUser/selectSysPermissionByCustomerUserId")
    Flowable<HttpResult<Set<String>>> selectUserPermissionsByUserId(@Query("customerUserId") Long customerUserId, @Query("customerDeptId") Long customerDeptId, @Query("workBench") String workBench);

    @GET("/base/customerUser/selectByCustomerRoleId")
    Flowable<HttpResult<List<CustomerUserDetailDo>>> selectCustomerByRoleId(@Query("customerRoleId") Long customerRoleId);

    /**
     * Despite its name, it returns the relation list for the department, not a single department.
     */
    @GET("base/customerDept/selectRelationByCustomerDeptId")
    Flowable<HttpResult<List<CustomerDeptRelationDo>>> selectDeptById(@Query("customerDeptId") Long customerDeptId);

    /**
     * Deleting and saving relations share CustomerDeptRelationReq; the save call answers with a
     * Boolean, delete with a string.
     */
    @POST("base/customerDept/deleteDeptRelation")
    Flowable<HttpResult<String>> deleteDeptRelation(@Body CustomerDeptRelationReq customerDeptRelationReq);

    @POST("base/customerDept/saveOrUpdateDeptRelation")
    Flowable<HttpResult<Boolean>> saveOrUpdateDeptRelation(@Body CustomerDeptRelationReq deptRelationReq);

    /**
     * Takes a primitive long, so the id is always sent.
     */
    @GET("base/customerDept/selectCustomerDeptByDeptId")
    Flowable<HttpResult<CustomerDeptDo>> selectStallDetail(@Query("customerDeptId") long customerDeptId);

    @POST("base/customerDept/saveOrUpdate")
    Flowable<HttpResult<String>> saveOrUpdate(@Body UpdateCustomerDeptReq updateCustomerDeptReq);

    /**
     * Disables several departments in a single request described by BatchDisableReq.
     */
    @POST("base/customerDept/batchDisable")
    Flowable<HttpResult<String>> batchDisable(@Body BatchDisableReq batchDisableReq);

    /**
     * The phone number comes back as the plain string payload of HttpResult.
     */
    @GET("base/customerDept/selectBossPhoneByDeptId")
    Flowable<HttpResult<String>> selectBossPhoneByDeptId(@Query("customerDeptId") Long customerDeptId);
}
