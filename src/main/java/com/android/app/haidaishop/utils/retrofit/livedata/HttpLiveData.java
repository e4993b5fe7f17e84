/*
 * LiveData wrapper around a single Retrofit call: the request is enqueued the first time the
 * LiveData becomes active, and both successes and failures arrive as values, failures as an
 * HttpResult carrying an error code and message. The observe overloads taking an activity, a
 * fragment or a StatusShowUtils record the status helper, which shows a wait dialog while the call
 * runs and dismisses it when it ends. The helper must be set before the first activation; the
 * plain observe inherited from LiveData leaves it null, so no dialog appears.
 */
package com.android.app.haidaishop.utils.retrofit.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.utils.StatusShowUtils;
import com.android.app.haidaishop.utils.retrofit.HttpException;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.ResultException;
import com.google.gson.Gson;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 数据加载
 *
 * 继承 LiveData，在这里处理错误。这样 activity 也只管 observe 一次。而且不用管什么时候失败，什么时候为空啥的。
 *
 */
public class HttpLiveData<T> extends LiveData<T> {


    private Call<T> call;
    /**
     * Ensures the call is enqueued at most once per instance, even when the LiveData goes inactive
     * and becomes active again; a Retrofit Call cannot be enqueued twice.
     */
    private AtomicBoolean started;
    private StatusShowUtils statusShowUtils;

    public HttpLiveData(Call<T> call){
        this.call = call;
        started = new AtomicBoolean(false);
    }

    @Override
    protected void postValue(T value) {
        super.postValue(value);
    }

    @Override
    protected void setValue(T value) {
        super.setValue(value);
    }

    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer, @NonNull BaseActivity baseActivity) {
        // Assigned before super.observe because registering on an already started owner can
        // activate this LiveData at once, and onActive reads this field.
        statusShowUtils =  baseActivity.mStatusShowUtils;
        super.observe(owner, observer);
    }

    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer, @NonNull BaseFragment baseFragment) {
        statusShowUtils =  baseFragment.mStatusShowUtils;
        super.observe(owner, observer);
    }

    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer, @NonNull StatusShowUtils statusShowUtils) {
        this.statusShowUtils = statusShowUtils;
        super.observe(owner, observer);
    }


    /**
     * 当改变为激活状态时，开始调用这个方法，这里就开启请求
     *  onActive():开启请求
     */
    @Override
    protected void onActive() {
        super.onActive();
        // compareAndSet makes the check and the flag update a single step, so concurrent
        // activations cannot both start the request.
        if(started.compareAndSet(false, true)){ // 如果没有设置，从false到true过去
            if(this.statusShowUtils != null){
                statusShowUtils.initWaitDialog().showWaitDialog();
            }
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    if (response.isSuccessful()) {
                        // postValue is valid from any thread, whichever thread Retrofit uses for
                        // its callbacks.
                        postValue(response.body());
                        if(statusShowUtils != null){
                            statusShowUtils.initWaitDialog().dismissWaitDialog();
                        }
                    } else {
                        try {
                            ResponseBody responseBody = response.errorBody();
                            if (responseBody == null){
                                // A missing error body is routed through onFailure so observers
                                // still receive an error result.
                                onFailure(call, new NullPointerException("errorBody is null"));
                                return;
                            }
                            // string() consumes the error body; its code and message reach the
                            // observer through ResultException, and a parse error falls to the
                            // catch below and is reported instead.
                            HttpResult httpResult = new Gson().fromJson(responseBody.string(), HttpResult.class);
                            onFailure(call, new ResultException(httpResult.getErrorCode(),
                                    httpResult.getErrorMsg()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            onFailure(call, e);
                        }
                    }

                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    // HttpException turns the throwable into a code and message; T is expected to
                    // be an HttpResult type, as the adapter factory requires, and the unchecked
                    // cast posts this result as T.
                    HttpResult httpResult = new HttpResult();
                    HttpException e = new HttpException(t);
                    httpResult.setCode(e.getErrorCode());
                    httpResult.setErrorMsg(e.getErrorMsg());
                    postValue((T) httpResult);
                    if(statusShowUtils != null){
                        statusShowUtils.initWaitDialog().dismissWaitDialog();
                    }
                }
            });
        }
    }

}
