/*
 * Builds paged customer-list requests for a store and tracks which sort or filter tab is active.
 * switchSort records the chosen tab and its direction and updates the five state LiveData values.
 * getCustomerList then rebuilds the filters of the one shared pageReq from that tab through
 * initParam and sends it. getMerchandiserList caches the merchandiser list used by the
 * merchandiser filter, and the chosen ids are kept in selectIds.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.bus.home.connection.adapter.CustomerSortAdapter;
import com.android.app.haidaishop.mvvm.repository.CustomerListRepository;
import com.android.app.haidaishop.service.data.MerchandiserUserDo;
import com.android.app.haidaishop.service.data.StoreCustomerListItemDo;
import com.android.app.haidaishop.service.req.StoreCustomerPageReq;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

public class CustomerListViewModel extends ViewModel {
    private final CustomerListRepository repository;
    public MutableLiveData<Boolean> searchState = new MutableLiveData<>();
    public MutableLiveData<Integer> azState = new MutableLiveData<>();
    public MutableLiveData<Boolean> merchandiserState = new MutableLiveData<>();
    public MutableLiveData<Integer> oweState = new MutableLiveData<>();
    public MutableLiveData<Integer> oweGoodsState = new MutableLiveData<>();
    public MutableLiveData<String> searchText = new MutableLiveData<>();
    public List<Long> selectIds = new ArrayList<>();
    private String currType;
    private int currState = 0; // 1 顺序 2 反序  0 无状态
    /**
     * One request object is reused for every call; its page number persists between calls, and
     * only the filter fields are rebuilt each time. The constructor starts it at page 1 with 15
     * rows per page.
     */
    private final StoreCustomerPageReq pageReq = new StoreCustomerPageReq();
    private List<MerchandiserUserDo> merchandiserUserDos;


    public CustomerListViewModel(CustomerListRepository repository) {
        this.repository = repository;
        StoreCustomerPageReq.Param param = new StoreCustomerPageReq.Param();
        param.selectType = "BASIC_STATIC";
        param.status = StoreCustomerPageReq.Param.STATUSES[0];
        pageReq.pageNo = 1;
        pageReq.pageSize = 15;
        pageReq.param = param;
    }

    /**
     * A new LiveData is returned on every call. When the cached list is non-empty, it is set at
     * once. Otherwise the response is stored as the cache and then set, so the LiveData stays
     * empty until the response arrives.
     */
    public MutableLiveData<List<MerchandiserUserDo>> getMerchandiserList(BaseFragment ctx) {
        MutableLiveData<List<MerchandiserUserDo>> liveData = new MutableLiveData<>();
        if (merchandiserUserDos == null || merchandiserUserDos.size() == 0) {
            repository.getMerchandiserList(ctx, new HttpSubscriber<List<MerchandiserUserDo>>(ctx.requireContext()) {
                @Override
                public void onNext(List<MerchandiserUserDo> merchandiserUserDos) {
                    CustomerListViewModel.this.merchandiserUserDos = merchandiserUserDos;
                    liveData.setValue(merchandiserUserDos);
                }
            });
        } else {
            liveData.setValue(merchandiserUserDos);
        }

        return liveData;
    }


    /**
     * Empties the cached list in place, which makes the next getMerchandiserList fetch again.
     * Observers already holding that same list instance see it emptied too.
     */
    public void clearMerchandiserList() {
        if (merchandiserUserDos != null) {
            merchandiserUserDos.clear();
        }
        selectIds.clear();
    }

    /**
     * isMore moves to the next page; otherwise the request restarts at page 1. On failure the
     * LiveData is set to null, so the caller can tell an error from an empty page.
     */
    public MutableLiveData<List<StoreCustomerListItemDo>> getCustomerList(BaseFragment ctx, boolean isMore) {
        if (isMore) {
            pageReq.pageNo = pageReq.pageNo + 1;
        } else {
            pageReq.pageNo = 1;
        }
        initParam();

        MutableLiveData<List<StoreCustomerListItemDo>> liveData = new MutableLiveData<>();
        repository.getCustomerList(ctx, pageReq, new HttpSubscriber<List<StoreCustomerListItemDo>>(ctx.requireContext()) {
            @Override
            public void onNext(List<StoreCustomerListItemDo> data) {
                liveData.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                liveData.setValue(null);
            }
        });

        return liveData;
    }

    /**
     * Clears all filter fields first, so only the active tab's filter or sort is sent. Before any
     * tab is chosen, currType is null, no branch matches and the list is unfiltered.
     */
    private void initParam() {
        pageReq.param.deptId = UserUtils.getCurrStoreId();
        pageReq.param.customerNamePhone = null;
        pageReq.param.merchandiserIds = null;
        pageReq.param.orderBy = null;

        if (CustomerSortAdapter.TXT_TYPE[0].equals(currType)) {
            StoreCustomerPageReq.Param.OrderBy orderBy = new StoreCustomerPageReq.Param.OrderBy();
            // The first tab always sends the same direction and field, whatever currState holds.
            orderBy.by = StoreCustomerPageReq.Param.OrderBy.BY[1];
            orderBy.field = StoreCustomerPageReq.Param.OrderBy.FIELD[3];
            pageReq.param.orderBy = orderBy;
        } else if (CustomerSortAdapter.TXT_TYPE[1].equals(currType)) {
            StoreCustomerPageReq.Param.OrderBy orderBy = new StoreCustomerPageReq.Param.OrderBy();
            // currState is 1 or 2 whenever currType is set, which selects index 0 or 1 of BY.
            orderBy.by = StoreCustomerPageReq.Param.OrderBy.BY[currState - 1];
            orderBy.field = StoreCustomerPageReq.Param.OrderBy.FIELD[0];
            pageReq.param.orderBy = orderBy;

        } else if (CustomerSortAdapter.TXT_TYPE[2].equals(currType)) {
            StoreCustomerPageReq.Param.OrderBy orderBy = new StoreCustomerPageReq.Param.OrderBy();
            orderBy.by = StoreCustomerPageReq.Param.OrderBy.BY[currState - 1];
            orderBy.field = StoreCustomerPageReq.Param.OrderBy.FIELD[1];
            pageReq.param.orderBy = orderBy;

        } else if (CustomerSortAdapter.TXT_TYPE[3].equals(currType)) {
            // The ids are copied, so later changes to selectIds do not alter a request that has
            // already been built.
            pageReq.param.merchandiserIds = new ArrayList<>(selectIds);
        } else if (CustomerSortAdapter.TXT_TYPE[4].equals(currType)) {
            pageReq.param.customerNamePhone = searchText.getValue();
        }


    }

    public String getCurrType() {
        return currType;
    }

    public void switchSort(String t) {
        // A tab that is not found leaves index at the array length, and every state value below is
        // then cleared.
        int index = CustomerSortAdapter.TXT_TYPE.length;
        for (int i = 0; i < CustomerSortAdapter.TXT_TYPE.length; i++) {
            if (CustomerSortAdapter.TXT_TYPE[i].equals(t)) {
                index = i;
                break;
            }
        }

        // Choosing the same tab again alternates the direction: 1 becomes 2 and 2 becomes 1, so
        // three taps give 1, 2, 1. A different tab starts at 1. t must be non-null.
        if (t.equals(currType)) {
            if (currState == 2) currState = 1;
            else currState++;
        } else {
            currType = t;
            currState = 1;
        }

        // Each value is active only for its own index. Sort tabs receive the current direction and
        // the others receive 0 or false.
        searchState.setValue(index == 4);
        azState.setValue(index == 0 ? currState : 0);
        merchandiserState.setValue(index == 3);
        oweGoodsState.setValue(index == 2 ? currState : 0);
        oweState.setValue(index == 1 ? currState : 0);
    }

}
