/*
 * Passes customer lookups straight through to CustomerRepository and returns its HttpLiveData
 * unchanged. getCustomerInfo looks a customer up by customer id, and getRetailCustomer looks one
 * up by store id.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import com.android.app.haidaishop.mvvm.repository.CustomerRepository;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;

public class CustomerViewModel extends ViewModel {

    /**
     * Set once in the constructor; no method reassigns it.
     */
    private CustomerRepository repository;

    public CustomerViewModel(CustomerRepository repository) {
        this.repository = repository;
    }

    public HttpLiveData<HttpResult<StoreCustomerDo>> getCustomerInfo(long customerId) {
        return repository.getCustomerInfo(customerId);
    }

    public HttpLiveData<HttpResult<StoreCustomerDo>> getRetailCustomer(long storeId) {
        return repository.getRetailCustomer(storeId);
    }
}
