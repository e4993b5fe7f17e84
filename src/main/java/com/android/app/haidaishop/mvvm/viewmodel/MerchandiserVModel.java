/*
 * Loads the current store's merchandiser users through MerchandiserRepository and posts them to
 * customerUserDoList, with showLoading set around the request.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.mvvm.repository.MerchandiserRepository;
import com.android.app.haidaishop.service.data.MerchandiserUserDo;

import io.reactivex.internal.functions.Functions;

import java.util.List;

/**
 * 跟单员
 */
public class MerchandiserVModel extends SimpleViewModel {

    private final MerchandiserRepository mRepository;
    public MutableLiveData<List<MerchandiserUserDo>> customerUserDoList = new MutableLiveData<>();

    public MerchandiserVModel(MerchandiserRepository repository) {
        mRepository = repository;
    }

    /**
     * The loading flag is cleared on either completion or error. Each emitted list replaces the
     * LiveData value, and failures go to toastError.
     */
    public void selectByCustomerDeptId() {
        addDisposable(mRepository.selectMerchandiserByCustomerDeptId()
                .doOnSubscribe(subscription -> showLoading.setValue(true))
                .doOnError(throwable -> showLoading.setValue(false))
                .doOnComplete(() -> showLoading.setValue(false))
                .doOnNext(sqlCustomerUserDos -> customerUserDoList.setValue(sqlCustomerUserDos))
                .subscribe(Functions.emptyConsumer(), this::toastError));
    }
}
