/*
 * Base subscriber for HTTP flows. It requests every item up front and gives each failure a default
 * user notice, leaving onNext to subclasses and onComplete empty. Server errors first go to
 * onFailure, which can suppress the toast. A NetWorkException gets a toast with a failure icon,
 * and anything else toasts the message HttpException derived for it.
 */
package com.android.app.haidaishop.utils.retrofit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.app.haidaishop.R;
import com.hjq.toast.ToastUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class HttpSubscriber<T> implements Subscriber<T> {
    private Context context;

    private HttpSubscriber() {
    }

    public HttpSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Requesting Long.MAX_VALUE removes backpressure; without any request the publisher would
        // never deliver onNext.
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onError(Throwable t) {
        HttpException exception = new HttpException(t);
        if (exception.getThrowable() instanceof ResultException) {
            ResultException resultException = (ResultException) t;
            // A true return marks the error handled and skips the toast; the default returns
            // false.
            boolean finished = onFailure(resultException);
            if (!finished && null != context) {
                //最后统一
                ToastUtils.show(resultException.getErrorMsg());
            }
        } else if (exception.getThrowable() instanceof NetWorkException) {
            showNetWorkErrorDialog();
        } else {
            if (null != context) {
                //最后统一
                ToastUtils.show(exception.getErrorMsg());
            }
        }
        Log.e("HttpSubscriber", "onError: " + t.toString());
    }

    private void showNetWorkErrorDialog() {
        // Assumes the toast view is a TextView. setCompoundDrawables uses the drawable's own
        // bounds, hence setBounds first. After 2500 ms the icon is removed so later toasts show
        // plain text; new Handler() binds to the calling thread's Looper.
        TextView textView = (TextView) ToastUtils.getView();
        Drawable topDrawable = ContextCompat.getDrawable(textView.getContext(), R.drawable.ic_toast_fail);
        if (topDrawable != null)
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        textView.setCompoundDrawables(null, topDrawable, null, null);
        ToastUtils.show("网络连接失败");
        new Handler().postDelayed(() -> textView.setCompoundDrawables(null, null, null, null), 2500);
    }

    @Override
    public void onComplete() {

    }

    public boolean onFailure(ResultException t) {
        return false;
    }
}
