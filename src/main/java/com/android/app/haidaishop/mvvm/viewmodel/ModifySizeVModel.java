/*
 * Loads one goods item's size SKUs into goodsSizeListData and creates a stock order from the
 * selected sizes. Both calls go through DirectDeliveryRepository, with showLoading set for the
 * duration of each request.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.mvvm.repository.DirectDeliveryRepository;
import com.android.app.haidaishop.service.data.OrderGoodsSize;
import com.android.app.haidaishop.utils.action.Action1;
import com.hjq.toast.ToastUtils;

import io.reactivex.internal.functions.Functions;

import java.util.List;

/**
 * describe:修改尺码和数量viewModel
 */
public class ModifySizeVModel extends SimpleViewModel {

    /**
     * 商品库存sku数据
     */
    public final MutableLiveData<List<OrderGoodsSize>> goodsSizeListData;
    private final DirectDeliveryRepository mRepository;

    public ModifySizeVModel(DirectDeliveryRepository repository) {
        mRepository = repository;
        goodsSizeListData = new MutableLiveData<>();
    }

    public void getGoodsSku(long goodsId) {
        // An id of 0 is treated as missing: a toast is shown and no request is made.
        if (goodsId == 0) {
            ToastUtils.show("丢失参数，请求失败");
            return;
        }
        addDisposable(mRepository.getGoodsSku(goodsId)
                .doOnSubscribe(d -> showLoading.setValue(true))
                .doOnSuccess(goodsSizeListData::setValue)
                .doFinally(() -> showLoading.setValue(false))
                .doOnError(throwable -> showLoading.setValue(false))
                .subscribe(Functions.emptyConsumer(), this::toastError));
    }

    /**
     * Each Long the repository emits is handed to action, and nothing is stored in this model. The
     * loading flag is cleared both on error and in doFinally.
     */
    public void createStockOrder(SparseArray<OrderGoodsSize> selectedItem, Action1<Long> action) {
        addDisposable(mRepository.createStockOrder(selectedItem)
                .doOnSubscribe(d -> showLoading.setValue(true))
                .doOnNext(action::call)
                .doFinally(() -> showLoading.setValue(false))
                .doOnError(throwable -> showLoading.setValue(false))
                .subscribe(Functions.emptyConsumer(), this::toastError));
    }
}
