/*
 * Observer that sends each HttpResult value to onSuccess or onFailure according to isSuccessful,
 * and sends any exception, including a failed cast, to onError; by default both failure paths show
 * a toast.
 */
package com.android.app.haidaishop.utils.retrofit.livedata;

import androidx.lifecycle.Observer;

import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.hjq.toast.ToastUtils;

public abstract class HttpObserver<T> implements Observer<T> {

    @Override
    public void onChanged(T t) {
        try{
            HttpResult httpResult = (HttpResult) t;
            if(httpResult.isSuccessful()){
                // An exception thrown inside onSuccess also ends up in onError.
                onSuccess((T)httpResult);
            }else{
                onFailure(httpResult);
            }
        } catch (Exception e){
            onError(e);
        }

    }

    public abstract void onSuccess(T data);

    public void onFailure(HttpResult<?> httpResult){
        ToastUtils.show(httpResult.getErrorMsg());
    }

    public void onError(Throwable throwable){
        ToastUtils.show(throwable.toString());
    }


}
