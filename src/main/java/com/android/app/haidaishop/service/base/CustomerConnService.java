/*
 * Declares the Retrofit endpoints for store customers and their staff lookups: creating, updating
 * and reading a customer, paging customer lists, statistics and address deletion. Most calls
 * return a Flowable, while getCustomer, getCustomerStatistic and getRetailCustomer return
 * HttpLiveData, so Retrofit needs a call adapter registered for that type besides the RxJava one.
 * Several paths are declared twice with different return types or parameters, so callers pick the
 * form that fits their consumer.
 */
package com.android.app.haidaishop.service.base;

import com.android.app.haidaishop.service.data.MerchandiserUserDo;
import com.android.app.haidaishop.service.data.SqlCustomerUserDo;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.data.StoreCustomerListItemDo;
import com.android.app.haidaishop.service.req.CustomerStatiDo;
import com.android.app.haidaishop.service.req.StoreCustomerCreateReq;
import com.android.app.haidaishop.service.req.StoreCustomerPageReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CustomerConnService {

    /**
     * customerDeptId is a boxed Long, so passing null makes Retrofit drop the parameter from the
     * URL; the boolean is always sent as "true" or "false".
     */
    @GET("/base/customerUser/selectByCustomerDeptId")
    Flowable<HttpResult<List<SqlCustomerUserDo>>> selectByCustomerDeptId(@Query("customerDeptId") Long customerDeptId, @Query("returnCustomerDeptRole") boolean returnCustomerDeptRole);

    /**
     * Overloaded with the next method on the same path; this form sends only customerDeptId, while
     * the other also adds a status filter.
     */
    @GET("/base/customerUser/selectMerchandiserByCustomerDeptId")
    Flowable<HttpResult<List<MerchandiserUserDo>>> selectMerchandiserByCustomerDeptId(@Query("customerDeptId") long customerDeptId);

    @GET("/base/customerUser/selectMerchandiserByCustomerDeptId")
    Flowable<HttpResult<List<MerchandiserUserDo>>> selectMerchandiserByCustomerDeptId(@Query("customerDeptId") long customerDeptId, @Query("status") String status);

    /**
     * Create and update share StoreCustomerCreateReq; create yields the new id as a Long, update
     * only a string. A null body makes Retrofit throw IllegalArgumentException instead of sending.
     */
    @POST("/base/customer/create")
    Flowable<HttpResult<Long>> customerCreate(@Body StoreCustomerCreateReq storeCustomerCreateReq);

    @POST("/base/customer/update")
    Flowable<HttpResult<String>> customerUpdate(@Body StoreCustomerCreateReq storeCustomerCreateReq);

    /**
     * The id fills the {id} path segment; a null id makes Retrofit throw IllegalArgumentException.
     * getCustomer below hits the same URL but yields HttpLiveData.
     */
    @GET("/base/customer/{id}")
    Flowable<HttpResult<StoreCustomerDo>> customer(@Path("id") Long id);

    @GET("/base/customer/{id}")
    HttpLiveData<HttpResult<StoreCustomerDo>> getCustomer(@Path("id") Long id);

    /**
     * Page and count go together: the page call takes the whole StoreCustomerPageReq, while the
     * count call sends only its nested Param, so both should be built from the same filter values.
     */
    @POST("/base/customer/page")
    Flowable<HttpResult<List<StoreCustomerListItemDo>>> customerPage(@Body StoreCustomerPageReq storeCustomerPageReq);

    @POST("/base/customer/pageCount")
    Flowable<HttpResult<Integer>> customerPageCount(@Body StoreCustomerPageReq.Param param);

    /**
     * Same endpoint as getCustomerStatistic below; a null customerId leaves the query parameter
     * out.
     */
    @GET("/base/customer/getCustomerStatistic")
    Flowable<HttpResult<CustomerStatiDo>> customerStatistic(@Query("customerId") Long customerId);

    @GET("/base/customer/getCustomerStatistic")
    HttpLiveData<HttpResult<CustomerStatiDo>> getCustomerStatistic(@Query("customerId") Long customerId);

    /**
     * Deletion is done with a GET carrying the address id as a query parameter.
     */
    @GET("/base/customer/delAddress")
    Flowable<HttpResult<String>> deleteCustomerAddress(@Query("id") Long id);

    /**
     * customerDeptId is a primitive long here, so it is always sent and cannot be left out.
     */
    @GET("/base/customer/getRetailStoreCustomer")
    HttpLiveData<HttpResult<StoreCustomerDo>> getRetailCustomer(@Query("customerDeptId") long customerDeptId);

}
