package com.android.app.haidaishop.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.app.haidaishop.utils.retrofit.HttpException;
import com.hjq.toast.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * ViewModel base: showLoading drives the wait dialog of the observing screen, and requests added
 * with addDisposable are cancelled when the ViewModel is cleared.
 */
public class SimpleViewModel extends ViewModel {
    public final MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /** Shows a failed request's message as a toast, as HttpSubscriber does. */
    protected void toastError(Throwable throwable) {
        ToastUtils.show(new HttpException(throwable).getErrorMsg());
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }
}
