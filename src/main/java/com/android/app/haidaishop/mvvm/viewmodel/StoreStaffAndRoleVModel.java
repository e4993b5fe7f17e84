/*
 * Loads one department's staff-and-role tree into observable data and asks the repository to
 * remove a user from a store. Both calls go through RxJava streams that are registered with
 * addDisposable from SimpleViewModel. Each stream sets the inherited showLoading flag on subscribe
 * and clears it on success or error. Errors go to toastError.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.mvvm.repository.StaffRepository;
import com.android.app.haidaishop.utils.action.Action0;
import com.chad.library.adapter.base.entity.node.BaseNode;

import io.reactivex.internal.functions.Functions;

import java.util.List;

public class StoreStaffAndRoleVModel extends SimpleViewModel {
    private final StaffRepository mRepository;
    /**
     * Holds the last list delivered by selectByCustomerDeptId; it stays unset until the first
     * successful load.
     */
    public final MutableLiveData<List<BaseNode>> nodeData;

    public StoreStaffAndRoleVModel(StaffRepository repository) {
        mRepository = repository;
        nodeData = new MutableLiveData<>();
    }

    public void selectByCustomerDeptId(long customerDeptId) {
        // The list is published in doOnSuccess, so the final subscriber's success consumer does
        // nothing and only its error consumer (toastError) matters.
        addDisposable(mRepository.selectByCustomerDeptId(customerDeptId)
                .doOnSubscribe(disposable -> showLoading.setValue(true))
                .doOnSuccess(list -> {
                    nodeData.setValue(list);
                    showLoading.setValue(false);
                })
                .doOnError(throwable -> showLoading.setValue(false))
                .subscribe(
                        Functions.emptyConsumer(),
                        this::toastError));
    }

    /**
     * The stream runs action0 on each emitted value, which may be null, and clears loading on
     * completion or error.
     */
    public void exitThStore(long code, long customerUserId, final Action0 action0) {
        addDisposable(
                mRepository.exitTheStore(code, customerUserId)
                        .doOnSubscribe(disposable -> showLoading.setValue(true))
                        .doOnComplete(() -> showLoading.setValue(false))
                        .doOnNext(aBoolean -> {
                            if (action0 != null) {
                                action0.call();
                            }
                        })
                        .doOnError(throwable -> showLoading.setValue(false))
                        .subscribe(Functions.emptyConsumer(), this::toastError));
    }
}
