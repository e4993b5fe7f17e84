/*
 * Fetches the current store's customers and its merchandisers from the customer connection service
 * as RxJava Flowables. Each chain sends the request on the io scheduler and unwraps the response
 * through HttpFunction. It then delivers the result on the Android main thread, so subscribers can
 * update views directly.
 */
package com.android.app.haidaishop.mvvm.repository;

import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.data.MerchandiserUserDo;
import com.android.app.haidaishop.service.data.SqlCustomerUserDo;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpFunction;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MerchandiserRepository {
    private final CustomerConnService mService = RetrofitUtils.createService(CustomerConnService.class);
    public MerchandiserRepository() {
    }
    //查询客户
    public Flowable<List<SqlCustomerUserDo>> selectByCustomerDeptId() {
        // The store id is read from UserUtils each time this runs, not when the repository is
        // built, so a store change is seen by the next call.
        return mService.selectByCustomerDeptId(UserUtils.getCurrStoreId(), true)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpFunction<>())
                .observeOn(AndroidSchedulers.mainThread());
    }
    //查询促销员
    public Flowable<List<MerchandiserUserDo>> selectMerchandiserByCustomerDeptId() {
        return mService.selectMerchandiserByCustomerDeptId(UserUtils.getCurrStoreId(), "ENABLE")
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpFunction<>())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
