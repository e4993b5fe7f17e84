/*
 * Manages store staff through StaffService: child stores, roles per store, saving a staff member,
 * staff as expandable nodes, leaving a store, and a phone lookup. Most chains unwrap responses
 * with HttpTransformer. The phone lookup checks HttpResult codes itself, then zips the found user
 * id with that user's store memberships into a SparseArray.
 */
package com.android.app.haidaishop.mvvm.repository;

import android.util.SparseArray;

import com.android.app.haidaishop.bus.staff.adapter.node.StaffExpandNode;
import com.android.app.haidaishop.mvvm.base.BaseRepository;
import com.android.app.haidaishop.service.base.StaffService;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.service.data.CustomerDeptRoleDo;
import com.android.app.haidaishop.service.data.CustomerDeptUserDo;
import com.android.app.haidaishop.service.req.ChildCustomerDeptReq;
import com.android.app.haidaishop.service.req.SaveOrUpdateStaffReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.ResultException;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StaffRepository extends BaseRepository {
    private final StaffService mService;

    public StaffRepository() {
        this.mService = RetrofitUtils.createService(StaffService.class);
    }

    public Flowable<List<CustomerDeptDo>> selectChildByParentDeptId() {
        ChildCustomerDeptReq req = ChildCustomerDeptReq.buildGetChildDeptReq(true, "ENABLE");
        return mService.selectChildByParentDeptId(req).compose(HttpTransformer.with(false));
    }

    public Flowable<List<CustomerDeptRoleDo>> selectRoleByCustomerDeptId(long deptId) {
        return mService.selectRoleByCustomerDeptId(deptId).compose(HttpTransformer.with(false));
    }

    public Flowable<Boolean> saveOrUpdateStaff(long customerUserId, String bindPhone, Map<Long, Long> card) {
        List<SaveOrUpdateStaffReq.CustomerDeptUser> list = SaveOrUpdateStaffReq.CustomerDeptUser.buildList(card);

        // An id of 0 is sent as null, so the request then carries no user id.
        SaveOrUpdateStaffReq req = new SaveOrUpdateStaffReq(
                customerUserId == 0 ? null : customerUserId,
                bindPhone,
                list
        );
        return mService.saveOrUpdate(req)
                .compose(HttpTransformer.with(false))
                .map(aBoolean -> {
                    if (!aBoolean) {
                        throw new ResultException(500, "新增失败");
                    }
                    return true;
                });
    }

    public Single<List<BaseNode>> selectByCustomerDeptId(long deptId) {
        // Each staff record becomes a node via StaffExpandNode.buildNode. No scheduler is set
        // here, so the caller chooses threads.
        return mService.selectByCustomerDeptId(deptId)
                .compose(HttpTransformer.with(false))
                .flatMap(Flowable::fromIterable)
                .map(StaffExpandNode::buildNode)
                .toList();
    }

    public Flowable<Boolean> exitTheStore(Long customerDeptId, Long customerUserId) {
        return mService.exitTheStore(customerDeptId, customerUserId)
                .compose(HttpTransformer.with(false))
                .map(aBoolean -> {
                    // Same false-to-error rule as saveOrUpdateStaff, with its own message.
                    if (!aBoolean) {
                        throw new ResultException(500, "离职失败");
                    }
                    return true;
                });
    }

    public Single<SparseArray<Object>> selectCustomerUserIdByTopDeptIdAndBindPhone(long topDeptId, String bindPhone) {
        return mService.selectCustomerUserIdByTopDeptIdAndBindPhone(topDeptId, bindPhone)
                .subscribeOn(Schedulers.io())
                .<Number>map(httpResult -> {
                    // A non-success code throws a ResultException carrying the server's code and
                    // message. A success with null data is read as id 0.
                    if (httpResult.getErrorCode() != HttpResult.SUCCESS) {
                        throw new ResultException(httpResult.getErrorCode(), httpResult.getErrorMsg());
                    }
                    Number data = httpResult.getData();
                    return data == null ? 0 : data;
                })
                .map(Number::longValue)
                .flatMap(this::zip)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Index 0 holds the id as a Long and index 1 the membership list. For id 0, including a null
     * server result, no second request is made and index 1 is an empty list. Otherwise a failure
     * in selectByCustomerUserId fails the whole zip.
     */
    private Single<SparseArray<Object>> zip(long customerId) {
        return Single.zip(
                Single.just(customerId),
                customerId == 0 ?
                        Single.just(new ArrayList<>()) :
                        selectByCustomerUserId(customerId),
                (aLong, deptUserDos) -> {
                    SparseArray<Object> array = new SparseArray<>();
                    array.put(0, customerId);
                    array.put(1, deptUserDos);
                    return array;
                });
    }

    public Single<List<CustomerDeptUserDo>> selectByCustomerUserId(long customerId) {
        return mService.selectByCustomerUserId(customerId)
                .map(customerDeptUserDoHttpResult -> {
                    // Unwrapped by hand, without HttpTransformer: a non-success code throws, and
                    // null data becomes an empty list, so index 1 of the zip is never null.
                    if (customerDeptUserDoHttpResult.getErrorCode() != HttpResult.SUCCESS) {
                        throw new ResultException(customerDeptUserDoHttpResult.getErrorCode(), customerDeptUserDoHttpResult.getErrorMsg());
                    }
                    List<CustomerDeptUserDo> data = customerDeptUserDoHttpResult.getData();
                    return data == null ? new ArrayList<>() : data;
                });
    }
}
