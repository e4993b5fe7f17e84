/*
 * Loads the SKU node tree for one goods item from DirectDeliveryRepository and keeps two versions
 * of it in LiveData: the list as loaded and an independent deep copy. getGoodsSkuNodes publishes
 * the loaded list and then hands it to copySkuNodes. copySkuNodes serializes and deserializes the
 * list off the main thread and publishes the copy on the main thread. showLoading brackets the
 * request, and errors go to toastError.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.mvvm.repository.DirectDeliveryRepository;
import com.android.app.haidaishop.service.data.OrderGoodsVo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChooseDeliveryGoodsVModel extends SimpleViewModel {
    private final DirectDeliveryRepository mRepository;
    public final MutableLiveData<List<OrderGoodsVo.OrderGoodsSize>> goodsSizeListData;
    public final MutableLiveData<List<BaseNode>> skuNodeList;
    public final MutableLiveData<List<BaseNode>> copyNodeList;

    public ChooseDeliveryGoodsVModel(DirectDeliveryRepository repository) {
        mRepository = repository;
        goodsSizeListData = new MutableLiveData<>();
        skuNodeList = new MutableLiveData<>();
        copyNodeList = new MutableLiveData<>();
    }

    /**
     * 请求商品sku数据
     *
     * @param detailGoodsSkuNodeMap 商品sku数据 根据Id分组的Map
     */
    public void getGoodsSkuNodes(long searchSkuId, boolean isFromSearch, Map<Long, List<BaseNode>> detailGoodsSkuNodeMap, long orderDeliveryId) {
        // The map is read with searchSkuId, so the repository receives the list stored under that
        // key, or null when the key is absent. doFinally hides the spinner after success, error or
        // disposal, and doOnError sets the same value again on failure.
        addDisposable(mRepository.selectSaleGoodsSkuNode(searchSkuId, isFromSearch, detailGoodsSkuNodeMap.get(searchSkuId), orderDeliveryId)
                .doOnSubscribe((disposable) -> showLoading.setValue(true))
                .doOnSuccess(list -> {
                    skuNodeList.setValue(list);
                    copySkuNodes(list);
                })
                .doFinally(() -> showLoading.setValue(false))
                .doOnError(throwable -> showLoading.setValue(false))
                .subscribe(Functions.emptyConsumer(), this::toastError));
    }


    public void copySkuNodes(List<BaseNode> list) {
        // Serialization runs on the io scheduler and the result is set on the main thread, because
        // LiveData.setValue must be called there.
        addDisposable(Single.just(list)
                .subscribeOn(Schedulers.io())
                .map(this::deepCopy)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(copyNodeList::setValue)
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace));
    }

    /**
     * Round-trips the list through Java serialization so that no node object is shared with the
     * source; every element, and everything it references, must be Serializable. If writing or
     * reading fails, an empty list is returned instead of an error, and copyNodeList then receives
     * that empty list.
     */
    private <T> List<T> deepCopy(List<T> src) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            return (List<T>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return new ArrayList<>();
        }
    }

}
