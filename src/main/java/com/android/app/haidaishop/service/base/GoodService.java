/*
 * Declares one Retrofit endpoint that reads the goods classification tree for a department as a
 * list of StoreDictTreeDo.
 */
package com.android.app.haidaishop.service.base;

import com.android.app.haidaishop.service.data.StoreDictTreeDo;
import com.android.app.haidaishop.utils.retrofit.HttpResult;

import io.reactivex.Flowable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GoodService {

    /**
     * Both query values are boxed, so a null returnDisable is dropped from the URL.
     */
    @GET("/base/storeDict/selectGoodsClassifyTreeByCustomerDeptId")
    Flowable<HttpResult<ArrayList<StoreDictTreeDo>>> selectGoodsClassifyTreeByCustomerDeptId(@Query("customerDeptId") Long customerDeptId, @Query("returnDisable") Boolean returnDisable);
}
