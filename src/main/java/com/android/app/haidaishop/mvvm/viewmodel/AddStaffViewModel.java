/*
 * Looks up a customer user id by top department and bound phone for the add-staff screen, toggling
 * showLoading around the repository call and passing the result map to the caller's callback.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import android.util.SparseArray;

import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.mvvm.repository.StaffRepository;
import com.android.app.haidaishop.utils.action.Action1;
import com.hjq.toast.ToastUtils;

import io.reactivex.internal.functions.Functions;

public class AddStaffViewModel extends SimpleViewModel {
    private final StaffRepository mRepository;

    public AddStaffViewModel(StaffRepository repository) {
        this.mRepository = repository;
    }

    public void selectCustomerUserIdByTopDeptIdAndBindPhone(long topDeptId,
                                                            String bindPhone,
                                                            Action1<SparseArray<Object>> callback) {
        // Only a number whose first character is 1 passes; an empty string gives indexOf -1 and is
        // rejected too.
        if (bindPhone.indexOf("1") != 0) {
            ToastUtils.show("手机号格式错误");
            return;
        }
        addDisposable(mRepository.selectCustomerUserIdByTopDeptIdAndBindPhone(topDeptId, bindPhone)
                .doOnSubscribe(disposable -> showLoading.setValue(true))
                .doOnSuccess(map -> {
                    // Loading is hidden before the callback runs; on error it is hidden and the
                    // error goes to toastError.
                    showLoading.setValue(false);
                    callback.call(map);
                })
                .doOnError(throwable -> showLoading.setValue(false))
                .subscribe(Functions.emptyConsumer(), this::toastError));
    }
}
