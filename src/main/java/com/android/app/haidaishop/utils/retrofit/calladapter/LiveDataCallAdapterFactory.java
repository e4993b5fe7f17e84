/*
 * Retrofit call adapter factory that accepts only service methods returning
 * LiveData<HttpResult<...>> and passes the inner HttpResult type to a LiveDataCallAdapter;
 * malformed generic signatures fail fast with IllegalStateException.
 */
package com.android.app.haidaishop.utils.retrofit.calladapter;

import androidx.lifecycle.LiveData;

import com.android.app.haidaishop.utils.retrofit.HttpResult;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    public static LiveDataCallAdapterFactory create() {
        return new LiveDataCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        //获取 原始类型LiveData<T>
        if (!LiveData.class.isAssignableFrom(getRawType(returnType))) {
            // Returning null tells Retrofit this factory does not handle the return type, so other
            // registered adapter factories get a chance.
            return null;
        }

        //returnType 实际类型LiveData<? extends Foo>
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("LiveData must be parameterizedType, example: LiveData<Foo> or LiveData<? super Foo>");
        }

        // 获取泛型上限，即? extend HttpResult<xx>
        // LiveData<HttpResult<T>>
        Type responseType = getParameterUpperBound(0, (ParameterizedType)returnType);


        // Compared by identity, so a subclass of HttpResult is rejected as well.
        if(getRawType(responseType) != HttpResult.class){
            throw new IllegalStateException("responseClass must be HttpResult, example: LiveData<HttpResult<Foo>>" );
        }

        //returnType 实际类型HttpResult<? extends Foo>
        if (! (responseType instanceof ParameterizedType)) {
            throw new IllegalStateException("HttpResult must be parameterizedType, example: HttpResult<Foo> or HttpResult<? super Foo>");
        }

        // For LiveData<HttpResult<Foo>> the adapter receives HttpResult<Foo>, the upper bound of
        // the LiveData argument.
        return new LiveDataCallAdapter<>(responseType);
    }
}
