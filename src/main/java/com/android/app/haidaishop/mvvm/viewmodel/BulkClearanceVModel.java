/*
 * Fetches discount templates through getEnableDiscountTemplateList and publishes them in
 * templateLiveData; currentTemplate starts empty and is not set here.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.service.data.StoreDiscountTemplateDo;

import io.reactivex.internal.functions.Functions;

import java.util.List;

public class BulkClearanceVModel extends SimpleViewModel {
    private DiscountRepository mRepository;
    //折扣模板集合
    public MutableLiveData<List<StoreDiscountTemplateDo>> templateLiveData;
    public ObservableField<StoreDiscountTemplateDo> currentTemplate;

    public BulkClearanceVModel(DiscountRepository repository) {
        this.mRepository = repository;
        templateLiveData = new MutableLiveData<>();
        currentTemplate = new ObservableField<>();
    }

    public void getDiscountTemplateList() {
        addDisposable(mRepository.getEnableDiscountTemplateList()
                .doOnSubscribe(subscription -> {
                    // Loading shows on subscribe and clears on completion or error; errors are
                    // reported through toastError.
                    showLoading.setValue(true);
                    subscription.request(Long.MAX_VALUE);
                })
                .doOnNext(templateLiveData -> {
                    // The this qualifier is needed because the lambda parameter has the same name
                    // as the field; each emitted list replaces the previous value.
                    this.templateLiveData.setValue(templateLiveData);
                })
                .doOnComplete(() -> showLoading.setValue(false))
                .doOnError(throwable -> showLoading.setValue(false))
                .subscribe(Functions.emptyConsumer(), this::toastError));
    }
}
