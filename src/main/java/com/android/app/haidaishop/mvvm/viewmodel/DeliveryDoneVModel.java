/*
 * Loads the already-delivered details for a set of delivery order IDs through
 * DirectDeliveryRepository and publishes the list in deliveryDetailList, showing the shared
 * loading flag while the request runs.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.mvvm.repository.DirectDeliveryRepository;
import com.android.app.haidaishop.service.data.DeliveryDo;

import io.reactivex.internal.functions.Functions;

import java.util.List;

public class DeliveryDoneVModel extends SimpleViewModel {

  private final DirectDeliveryRepository mRepository;
  public final MutableLiveData<List<DeliveryDo>> deliveryDetailList = new MutableLiveData<>();

  public DeliveryDoneVModel(DirectDeliveryRepository deliveryRepository) {
    this.mRepository = deliveryRepository;
  }

  /**
   * 根据送货单号查询送货单已送货详情
   *
   * @param deliveryIds 送货单号集合
   */
  public void deliverySelectByPage(List<Long> deliveryIds, String flag) {
    // Loading turns on at subscription and off on either error or completion. Each list goes
    // straight to deliveryDetailList, so the subscribe consumer is empty and only errors reach
    // toastError.
    addDisposable(mRepository.deliverySelectByPage(deliveryIds, flag)
        .doOnSubscribe(subscription -> showLoading.setValue(true))
        .doOnNext(deliveryDetailList::setValue)
        .doOnError(throwable -> showLoading.setValue(false))
        .doOnComplete(() -> showLoading.setValue(false))

        .subscribe(Functions.emptyConsumer(), this::toastError));
  }

}
