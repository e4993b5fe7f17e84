/*
 * Fetches the enabled colour styles once and pages through them locally for a colour picker, fifty
 * at a time. requestColorData swaps in the caller's already selected objects, stores the result in
 * mSourceData and publishes the first page through resultHandel. loadMoreData then publishes later
 * pages from the same list, and resetColorData starts again from the first page. These three
 * methods share page and noMore. searchColor filters the same stored list by name.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ColorSelectViewModel extends SimpleViewModel {
    private int page = 0;
    private final int pageSize = 50;
    /**
     * Set once the last page has been published; while it is true, loadMoreData returns without
     * publishing.
     */
    private boolean noMore = false;
    private final ArrayList<StoreGoodsStyleDo> mSourceData = new ArrayList<>();
    public MutableLiveData<List<StoreGoodsStyleDo>> colorDataList = new MutableLiveData<>();
    public MutableLiveData<List<StoreGoodsStyleDo>> searchColorDataList = new MutableLiveData<>();
    public MutableLiveData<List<StoreGoodsStyleDo>> loadMoreDataList = new MutableLiveData<>();

    public ColorSelectViewModel() {

    }

    public void requestColorData(final List<StoreGoodsStyleDo> selectedColorData) {
        addDisposable(RetrofitUtils.createGoodsService(UpAwayService.class)
                .goodsStyleList(UserUtils.getParentDeptId(), "COLOUR", "ENABLE")
                .doOnSubscribe(mSubscription -> showLoading.postValue(true))
                .compose(HttpTransformer.with(false))
                .map(data -> replaceData(data, selectedColorData))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(data -> {
                    mSourceData.clear();
                    mSourceData.addAll(data);
                    resultHandel();
                })
                .doAfterTerminate(() -> showLoading.setValue(false))
                .subscribe(Functions.emptyConsumer(), this::toastError));


    }

    /**
     * A list of 50 or fewer items is published whole and marks the end. A longer list publishes
     * items 0 to 49 and sets page to 1, so the next loadMoreData starts at index 50.
     */
    private void resultHandel() {
        List<StoreGoodsStyleDo> list = new ArrayList<>();
        if (mSourceData.size() <= pageSize) {
            noMore = true;
            list.addAll(mSourceData);
        } else {
            noMore = false;
            for (int i = 0; i < pageSize; i++) {
                list.add(mSourceData.get(i));
            }
            page = 1;
        }

        colorDataList.setValue(list);
    }

    public void loadMoreData() {
        if (noMore) {
            return;
        }
        // With 120 items, page 1 gives start 50 and end 100, so items 50 to 99 are published and
        // page becomes 2. Page 2 gives start 100 and end 150, so items 100 to 119 are published
        // and noMore is set.
        int start = page * pageSize;
        int end = start + pageSize;
        if (start >= mSourceData.size()) {
            noMore = true;
            return;
        }
        List<StoreGoodsStyleDo> list = new ArrayList<>();
        if (end >= mSourceData.size()) {
            for (int i = start; i < mSourceData.size(); i++) {
                list.add(mSourceData.get(i));
            }
            noMore = true;
        } else {
            for (int i = start; i < end; i++) {
                list.add(mSourceData.get(i));
            }
        }
        loadMoreDataList.setValue(list);
        page++;
    }

    /**
     * Resets paging back to the first page.
     */
    public void resetColorData() {
        page = 0;
        resultHandel();
    }

    /**
     * Replaces each fetched item with the selected item whose id matches, so the caller's own
     * objects, with whatever state they carry, appear in the list. The list is changed in place
     * and returned. selectedList must be non-null, and when ids repeat the last match wins.
     */
    private ArrayList<StoreGoodsStyleDo> replaceData(ArrayList<StoreGoodsStyleDo> data, List<StoreGoodsStyleDo> selectedList) {
        for (int i = 0; i < data.size(); i++) {
            StoreGoodsStyleDo dataBean = data.get(i);
            for (StoreGoodsStyleDo selectBean : selectedList) {
                if (dataBean.id == selectBean.id) {
                    data.set(i, selectBean);
                }
            }
        }

        return data;
    }

    public void searchColor(final String colorName) {
        if (mSourceData.size() == 0) {
            return;
        }
        // The filter runs on the io scheduler and uses a case-sensitive substring test on name;
        // the matching list is set on the main thread.
        addDisposable(Observable.fromIterable(mSourceData)
                .subscribeOn(Schedulers.io())
                .filter(storeGoodsStyleDo -> storeGoodsStyleDo.name.contains(colorName))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(searchColorDataList::setValue)
                .subscribe(Functions.emptyConsumer(), this::toastError));
    }
}
