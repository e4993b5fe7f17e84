/*
 * Turns a Flowable of HttpResult wrappers into a Flowable of their payloads in one compose() step.
 * It adds the network check, threading, unwrapping, token retry and an optional wait dialog. The
 * with(...) overloads take the StatusShowUtils from an activity or fragment, or use none, and
 * default showLoading to true; without a StatusShowUtils the dialog calls do nothing.
 */
package com.android.app.haidaishop.utils.retrofit;

import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.utils.StatusShowUtils;
import com.android.app.haidaishop.utils.SystemUtility;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class HttpTransformer<T> implements FlowableTransformer<HttpResult<T>, T> {
    private boolean showLoading;
    private final StatusShowUtils statusShowUtils;

    public static <T> HttpTransformer<T> with(BaseActivity baseActivity) {
        return with(baseActivity, true);
    }

    public static <T> HttpTransformer<T> with(BaseFragment baseFragment) {
        return with(baseFragment, true);
    }

    public static <T> HttpTransformer<T> with(StatusShowUtils statusShowUtils) {
        return new HttpTransformer<>(statusShowUtils, true);
    }

    public static <T> HttpTransformer<T> with(boolean showLoading) {
        return new HttpTransformer<>(null, showLoading);
    }

    public static <T> HttpTransformer<T> with(BaseActivity baseActivity, boolean showLoading) {
        return new HttpTransformer<>(baseActivity == null ? null : baseActivity.mStatusShowUtils, showLoading);
    }

    public static <T> HttpTransformer<T> with(BaseFragment baseFragment, boolean showLoading) {
        return new HttpTransformer<>(baseFragment == null ? null : baseFragment.mStatusShowUtils, showLoading);
    }

    public HttpTransformer(StatusShowUtils statusShowUtils, boolean showLoading) {
        this.showLoading = showLoading;
        this.statusShowUtils = statusShowUtils;
    }

    @Override
    public Publisher<T> apply(Flowable<HttpResult<T>> upstream) {
        // Connectivity is tested once, when compose() applies the transformer, not on each
        // subscription. When offline, the subscriber gets a NetWorkException at once and no wait
        // dialog is shown.
        if (!checkNetWork()) return Flowable.error(new NetWorkException());
        // Requests run on the io scheduler, but HttpFunction runs on the main thread because
        // observeOn comes before flatMap. retryWhen resubscribes only the part above it, so the
        // dialog hooks below run once per subscriber, not once per retry.
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpFunction())
                .retryWhen(new RetryWhenFunction())
                .doOnSubscribe(subscription -> {
                    if (showLoading) showLoadDialog();
                })
                .doOnCancel(() -> {
                    // Cancel, error and complete are the three ways the stream ends, so the dialog
                    // is dismissed in each.
                    if (showLoading) dismissLoadDialog();
                })
                .doOnError(throwable -> {
                    if (showLoading) dismissLoadDialog();
                })
                .doOnComplete(() -> {
                    if (showLoading) dismissLoadDialog();
                });
    }
    private boolean checkNetWork() {
        return SystemUtility.isNetworkAvailable();
    }

    private void dismissLoadDialog() {
        if (statusShowUtils != null)
            statusShowUtils.initWaitDialog().dismissWaitDialog();
    }

    private void showLoadDialog() {
        if (statusShowUtils != null)
            statusShowUtils.initWaitDialog().showWaitDialog();
    }
}
