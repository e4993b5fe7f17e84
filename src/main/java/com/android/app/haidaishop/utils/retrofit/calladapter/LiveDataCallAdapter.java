package com.android.app.haidaishop.utils.retrofit.calladapter;

import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * Turns a Call into an HttpLiveData, which sends the request when it first becomes active.
 */
public class LiveDataCallAdapter<R> implements CallAdapter<R, HttpLiveData<R>> {
    private final Type responseType;

    public LiveDataCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public HttpLiveData<R> adapt(Call<R> call) {
        return new HttpLiveData<>(call);
    }
}
