/*
 * Declares the Retrofit endpoints for store staff: users and roles of a department, a user's
 * department entries, the company of the logged-in user, child departments, saving a staff member,
 * removing one from a store and finding a user id by phone. Most calls return Flowable; the two
 * user lookups return Single, which emits exactly one value or an error.
 */
package com.android.app.haidaishop.service.base;

import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.service.data.CustomerDeptRoleDo;
import com.android.app.haidaishop.service.data.CustomerDeptUserDetailDo;
import com.android.app.haidaishop.service.data.CustomerDeptUserDo;
import com.android.app.haidaishop.service.req.ChildCustomerDeptReq;
import com.android.app.haidaishop.service.req.SaveOrUpdateStaffReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface StaffService {


    /**
     * Same path as CustomerConnService.selectByCustomerDeptId but without returnCustomerDeptRole,
     * and the items are read as CustomerDeptUserDetailDo.
     */
    @GET("/base/customerUser/selectByCustomerDeptId")
    Flowable<HttpResult<List<CustomerDeptUserDetailDo>>> selectByCustomerDeptId(@Query("customerDeptId") long customerDeptId);

    @GET("/base/customerDeptRole/selectByCustomerDeptId")
    Flowable<HttpResult<List<CustomerDeptRoleDo>>> selectRoleByCustomerDeptId(@Query("customerDeptId") long customerDeptId);

    /**
     * A Single emits one result or an error, which suits chaining into other one-shot requests.
     */
    @GET("/base/customerUser/selectByCustomerUserId")
    Single<HttpResult<List<CustomerDeptUserDo>>> selectByCustomerUserId(@Query("customerUserId")long customerUserId);

    @GET("/base/customerDept/selectCompanyByLoginCustomerUser")
    Flowable<HttpResult<CustomerDeptDo>> selectCompanyByLoginCustomerUser();

    /**
     * Same endpoint as CustomerUserService.selectChildByParentDeptId, here typed as List rather
     * than ArrayList.
     */
    @POST("/base/customerDept/selectChildByParentDeptId")
    Flowable<HttpResult<List<CustomerDeptDo>>> selectChildByParentDeptId(@Body ChildCustomerDeptReq childCustomerDeptReq);

    @POST("/base/customerUser/saveOrUpdate")
    Flowable<HttpResult<Boolean>> saveOrUpdate(@Body SaveOrUpdateStaffReq updateCustomerDeptReq);

    /**
     * Removal is sent as a GET; null ids are dropped from the query string.
     */
    @GET("/base/customerUser/delete")
    Flowable<HttpResult<Boolean>> exitTheStore(@Query("customerDeptId") Long customerDeptId, @Query("customerUserId") Long customerUserId);

    /**
     * topDeptId is always sent; a null bindPhone would be dropped from the URL.
     */
    @GET("/base/customerUser/selectCustomerUserIdByTopDeptIdAndBindPhone")
    Single<HttpResult<Long>> selectCustomerUserIdByTopDeptIdAndBindPhone(@Query("topDeptId")long topDeptId,@Query("bindPhone")String bindPhone);
}
