/*
 * Fetches the merchandiser list and the paged customer list from the customer service and hands
 * each result to the caller's subscriber. Both requests go through HttpTransformer.with and
 * DisposeUtils.autoDispose with the same fragment, so the work is tied to that page. Only
 * getMerchandiserList reshapes the response: it flattens the list, drops entries with an empty
 * name, gathers them again and sorts them. No state is kept, so the two methods can be called in
 * any order.
 */
package com.android.app.haidaishop.mvvm.repository;

import android.text.TextUtils;

import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.mvvm.base.BaseRepository;
import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.data.MerchandiserUserDo;
import com.android.app.haidaishop.service.data.StoreCustomerListItemDo;
import com.android.app.haidaishop.service.req.StoreCustomerPageReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;

public class CustomerListRepository extends BaseRepository {

    /**
     * 查询商贸user列表
     *
     * @param baseFragment 所在页面
     * @param subscriber   事件通知
     */
    public void getMerchandiserList(BaseFragment baseFragment, HttpSubscriber<List<MerchandiserUserDo>> subscriber) {
        // The query is scoped to UserUtils.getCurrStoreId(). If every entry is filtered out,
        // toList still emits an empty list, so the subscriber gets an empty result rather than
        // none. The comparator compares o2 to o1, so the list ends in descending status order.
        RetrofitUtils.createService(CustomerConnService.class)
                .selectMerchandiserByCustomerDeptId(UserUtils.getCurrStoreId())
                .compose(HttpTransformer.with(baseFragment))
                .flatMap(Flowable::fromIterable)
                .filter(input -> !TextUtils.isEmpty(input.name))
                .toList()
                .doOnSuccess(merchandiserUserDos -> Collections.sort(merchandiserUserDos, (o1, o2) -> o2.status.compareTo(o1.status)))
                .toFlowable()
                .as(DisposeUtils.autoDispose(baseFragment))
                .subscribe(subscriber);
    }

    /**
     * 客户分页列表
     *
     * @param baseFragment 所在页面
     * @param pageReq      分页
     * @param subscriber   事件通知
     */
    public void getCustomerList(BaseFragment baseFragment, StoreCustomerPageReq pageReq, HttpSubscriber<List<StoreCustomerListItemDo>> subscriber) {
        // The request object is sent as given and the page of items reaches the subscriber without
        // any filtering or sorting.
        RetrofitUtils.createService(CustomerConnService.class)
                .customerPage(pageReq)
                .compose(HttpTransformer.with(baseFragment))
                .as(DisposeUtils.autoDispose(baseFragment))
                .subscribe(subscriber);
    }
}
