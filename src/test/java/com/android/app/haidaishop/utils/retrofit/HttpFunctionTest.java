/*
 * Checks how HttpFunction, used as a flatMap step, unwraps an HttpResult envelope: a failing code
 * turns into a ResultException that carries the same code and message, with no value emitted,
 * while HttpResult.SUCCESS emits the data, or completes with no value when the data is null.
 */
package com.android.app.haidaishop.utils.retrofit;

import org.junit.Test;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

import static org.junit.Assert.assertEquals;

public class HttpFunctionTest {

    /**
     * Builds an envelope through its setters, so each test sets only the code, message and data
     * that it checks.
     */
    private static <T> HttpResult<T> envelope(int code, String msg, T data) {
        HttpResult<T> result = new HttpResult<>();
        result.setCode(code);
        result.setErrorMsg(msg);
        result.setData(data);
        return result;
    }

    @Test
    public void errorEnvelopeBecomesResultExceptionWithCodeAndMessage() {
        TestSubscriber<String> subscriber = Flowable.just(envelope(4000000, "bad password", (String) null))
                .flatMap(new HttpFunction<>())
                .test();
        subscriber.assertNoValues();
        subscriber.assertError(e -> e instanceof ResultException
                && ((ResultException) e).getErrorCode() == 4000000
                && "bad password".equals(((ResultException) e).getErrorMsg()));
    }

    @Test
    public void successEnvelopeGivesItsDataAndEmptyDataGivesNothing() {
        Flowable.just(envelope(HttpResult.SUCCESS, null, "token-1"))
                .flatMap(new HttpFunction<>())
                .test()
                .assertResult("token-1");
        // A success with null data must still complete and not fail, so the check is that the
        // stream completes with zero values.
        TestSubscriber<Object> empty = Flowable.just(envelope(HttpResult.SUCCESS, null, null))
                .flatMap(new HttpFunction<>())
                .test();
        empty.assertComplete();
        assertEquals(0, empty.valueCount());
    }
}
