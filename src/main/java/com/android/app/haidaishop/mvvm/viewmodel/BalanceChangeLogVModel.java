/*
 * Loads the balance change log of one sale order as tree nodes into data, toggling showLoading
 * around the repository call.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.mvvm.repository.OrderDetailRepository;
import com.chad.library.adapter.base.entity.node.BaseNode;

import io.reactivex.internal.functions.Functions;

import java.util.List;

public class BalanceChangeLogVModel extends SimpleViewModel {
    public final MutableLiveData<List<BaseNode>> data = new MutableLiveData<>();
    private final OrderDetailRepository mRepository;

    public BalanceChangeLogVModel(OrderDetailRepository repository) {
        this.mRepository = repository;
    }

    public void selectStoreCustomerBalanceChangeLogById(final long orderSaleId) {
        // An id of 0 is treated as no order: no request is sent and data keeps its previous value.
        if (orderSaleId == 0) {
            return;
        }
        addDisposable(mRepository.selectStoreCustomerBalanceChangeLogById(orderSaleId)
                .doOnSubscribe(disposable -> showLoading.setValue(true))
                .doOnSuccess(listMap -> {
                    // The list is published before loading is hidden; errors hide loading and are
                    // reported through toastError.
                    data.setValue(listMap);
                    showLoading.setValue(false);
                })
                .doOnError(throwable -> showLoading.setValue(false))
                .subscribe(Functions.emptyConsumer(), this::toastError));
    }
}
