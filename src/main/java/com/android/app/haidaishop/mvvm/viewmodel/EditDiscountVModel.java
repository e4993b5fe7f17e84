/*
 * Loads every discount template of the current store, whatever its status, into templateLiveData,
 * and saves that same list back through DiscountRepository. Both calls set showLoading on
 * subscription and clear it on completion or error. They register their subscription with
 * addDisposable and report errors through toastError. Saving depends on an earlier load, because
 * it reads the list from templateLiveData.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.service.data.StoreDiscountTemplateDo;
import com.android.app.haidaishop.utils.action.Action0;

import io.reactivex.internal.functions.Functions;

import java.util.List;

/**
 * <pre>
 *     @Description : 优惠模板管理
 * </pre>
 *
 */
public class EditDiscountVModel extends SimpleViewModel {

    public MutableLiveData<List<StoreDiscountTemplateDo>> templateLiveData = new MutableLiveData<>();

    private DiscountRepository mRepository;

    public EditDiscountVModel(DiscountRepository repository) {
        mRepository = repository;
    }

    public void getAllDiscountTemplate() {
        addDisposable(mRepository.getAllDiscountTemplateList()
                .doOnSubscribe(subscription -> {
                    showLoading.setValue(true);
                    subscription.request(Long.MAX_VALUE);
                })
                .doOnNext(templateList -> templateLiveData.setValue(templateList))
                .doOnComplete(() -> showLoading.setValue(false))
                .doOnError(throwable -> showLoading.setValue(false))
                .subscribe(Functions.emptyConsumer(), this::toastError));
    }

    public void batchSaveOrUpdateStoreDiscount(Action0 action) {

        List<StoreDiscountTemplateDo> value = templateLiveData.getValue();
        // Nothing has been loaded yet, so no request is sent and the action is not called.
        if (value == null) {
            return;
        }
        // Sends the list object held by templateLiveData, so edits made in place to its items are
        // what gets saved.
        addDisposable(mRepository.batchSaveOrUpdateStoreDiscount(value)
                .doOnSubscribe(subscription -> {
                    showLoading.setValue(true);
                    subscription.request(Long.MAX_VALUE);
                })
                .doOnNext(aBoolean -> {
                    // Runs on each successful emission, before doOnComplete clears showLoading.
                    action.call();
                })
                .doOnComplete(() -> showLoading.setValue(false))
                .doOnError(throwable -> showLoading.setValue(false))
                .subscribe(Functions.emptyConsumer(), this::toastError));
    }
}
