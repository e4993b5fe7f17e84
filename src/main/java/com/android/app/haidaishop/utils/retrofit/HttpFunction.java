package com.android.app.haidaishop.utils.retrofit;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

/**
 * Unwraps the envelope for flatMap: the data on success, otherwise a ResultException with the
 * server's code and message. A success without data completes without emitting (RxJava carries no
 * null).
 */
public class HttpFunction<T> implements Function<HttpResult<T>, Publisher<T>> {
    @Override
    public Publisher<T> apply(HttpResult<T> result) {
        if (!result.isSuccessful()) {
            return Flowable.error(new ResultException(result.getErrorCode(), result.getErrorMsg()));
        }
        return result.getData() == null ? Flowable.empty() : Flowable.just(result.getData());
    }
}
