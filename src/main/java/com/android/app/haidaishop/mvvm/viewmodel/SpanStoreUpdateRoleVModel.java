/*
 * Sends two staff requests through the staff repository: one saves a staff member's phone and
 * store assignments, the other removes the staff member from a store. Each shows the loading flag
 * while the request runs, clears it on completion or error, calls the caller's callback for every
 * emitted result, and sends errors to toastError.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.mvvm.repository.StaffRepository;
import com.android.app.haidaishop.utils.action.Action0;

import io.reactivex.internal.functions.Functions;

import java.util.Map;

public class SpanStoreUpdateRoleVModel extends SimpleViewModel {

    private final StaffRepository mRepository;

    public SpanStoreUpdateRoleVModel(StaffRepository repository) {
        this.mRepository = repository;
    }

    /**
     * 保存或者更新员工信息
     *
     * @param staffId       员工id
     * @param phone         员工手机号
     * @param selectedStore 选中的门店
     */
    public void saveOrUpdateStaff(long staffId, String phone, Map<Long, Long> selectedStore, Action0 action) {
        // selectedStore is passed on unchanged. action is called without a null check, unlike in
        // exitThStore, and it runs for each emitted result before completion clears the loading
        // flag.
        addDisposable(mRepository
                .saveOrUpdateStaff(staffId, phone, selectedStore)
                .doOnSubscribe(subscription -> showLoading.setValue(true))
                .doOnNext(result -> action.call())
                .doOnComplete(() -> showLoading.setValue(false))
                .doOnError(throwable -> showLoading.setValue(false))
                .subscribe(Functions.emptyConsumer(), this::toastError));
    }

    /**
     * 主动移除门店
     *
     * @param customerDeptId 门店id
     * @param staffId        员工id
     */
    public void exitThStore(Long customerDeptId, long staffId, Action0 deleteAction) {
        // deleteAction may be null, and then the removal runs with no callback; customerDeptId is
        // passed on as the boxed value it was given.
        addDisposable(mRepository
                .exitTheStore(customerDeptId, staffId)
                .doOnSubscribe(subscription -> showLoading.setValue(true))
                .doOnComplete(() -> showLoading.setValue(false))
                .doOnNext(aBoolean -> {
                    if (deleteAction != null) {
                        deleteAction.call();
                    }
                })
                .doOnError(throwable -> showLoading.setValue(false))
                .subscribe(Functions.emptyConsumer(), this::toastError));
    }

}
