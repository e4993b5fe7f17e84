/*
 * Loads the child departments of the current parent department and publishes them for a list
 * screen. A spinner is shown during the request, and a refresh-finished signal is emitted at the
 * end.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.mvvm.repository.StaffRepository;
import com.android.app.haidaishop.service.data.CustomerDeptDo;

import io.reactivex.internal.functions.Functions;

import java.util.List;

public class StaffManagementVModel extends SimpleViewModel {
    private final StaffRepository mRepository;
    public final MutableLiveData<List<CustomerDeptDo>> customerDeptList;
    public final MutableLiveData<Boolean> finishRefresh;

    public StaffManagementVModel(StaffRepository repository) {
        mRepository = repository;
        customerDeptList = new MutableLiveData<>();
        finishRefresh = new MutableLiveData<>();

    }

    public void selectChildByParentDeptId() {
        // showLoading is cleared on both completion and error. finishRefresh is set after
        // termination either way, so a pull-to-refresh indicator stops even when the request
        // fails, and the error is shown through toastError.
        addDisposable(mRepository.selectChildByParentDeptId()
                .doOnSubscribe(subscription -> showLoading.setValue(true))
                .doOnNext(deptDo -> customerDeptList.setValue(deptDo))
                .doOnComplete(() -> showLoading.setValue(false))
                .doOnError(throwable -> showLoading.setValue(false))
                .doAfterTerminate(() -> finishRefresh.setValue(true))
                .subscribe(Functions.emptyConsumer(), this::toastError));
    }

}
