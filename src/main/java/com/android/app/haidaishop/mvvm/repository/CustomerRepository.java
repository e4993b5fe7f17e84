/*
 * Gives view models two customer lookups. Each is a single customer-service call returned directly
 * as HttpLiveData, with no state kept and no change to the response.
 */
package com.android.app.haidaishop.mvvm.repository;

import com.android.app.haidaishop.mvvm.base.BaseRepository;
import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;

public class CustomerRepository extends BaseRepository {

    /**
     * 获取客户信息
     *
     * @param customerId 客户id
     */
    public HttpLiveData<HttpResult<StoreCustomerDo>> getCustomerInfo(long customerId) {
        return RetrofitUtils.createService(CustomerConnService.class).getCustomer(customerId);
    }

    /**
     * 获取客户信息（包含了零售客户信息）
     *
     * @param deptId 部门id
     */
    public HttpLiveData<HttpResult<StoreCustomerDo>> getRetailCustomer(long deptId) {
        // Keyed by department id instead of customer id. This is the only difference from
        // getCustomerInfo, and it returns the same StoreCustomerDo type.
        return RetrofitUtils.createService(CustomerConnService.class).getRetailCustomer(deptId);
    }
}
