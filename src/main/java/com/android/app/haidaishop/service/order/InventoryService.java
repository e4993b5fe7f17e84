/*
 * Declares one Retrofit GET that fetches a department's inventory center data, sending deptId as a
 * query parameter and returning HttpLiveData.
 */
package com.android.app.haidaishop.service.order;

import com.android.app.haidaishop.service.data.InventoryDo;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface InventoryService {
    @GET("order/inventory/center")
    HttpLiveData<HttpResult<InventoryDo>> checkInventoryCenter(@Query("deptId") long deptId);
}
