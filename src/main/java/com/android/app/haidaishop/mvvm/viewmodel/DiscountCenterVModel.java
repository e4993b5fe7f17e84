/*
 * Fetches the enabled discount templates from DiscountRepository and publishes them in
 * templateLiveData, toggling the shared loading flag around the request.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.service.data.StoreDiscountTemplateDo;

import io.reactivex.internal.functions.Functions;

import java.util.List;

public class DiscountCenterVModel extends SimpleViewModel {

  private DiscountRepository mRepository;
  public MutableLiveData<List<StoreDiscountTemplateDo>> templateLiveData = new MutableLiveData<>();

  public DiscountCenterVModel(DiscountRepository repository) {
    this.mRepository = repository;
  }

  //获取折扣中心模板列表
  public void getDiscountTemplateList() {
    // The subscription requests an unbounded number of items as soon as it starts. Loading clears
    // on completion or error, values are handled in doOnNext, and only errors reach toastError.
    addDisposable(mRepository.getEnableDiscountTemplateList()
        .doOnSubscribe(subscription -> {
          showLoading.setValue(true);
          subscription.request(Long.MAX_VALUE);
        })
        .doOnNext(storeDiscountTemplateDoList -> templateLiveData.setValue(storeDiscountTemplateDoList))
        .doOnComplete(() -> showLoading.setValue(false))
        .doOnError(throwable -> showLoading.setValue(false))
        .subscribe(Functions.emptyConsumer(), this::toastError));
  }
}
