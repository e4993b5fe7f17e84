/*
 * Retry policy used by HttpTransformer, turning each error into either a re-login stream or the
 * same error. For a ResultException with code 4010000 and a saved phone and password, it logs in
 * again on the io scheduler, unwraps the token through HttpFunction and stores it. That emission
 * makes retryWhen resubscribe, repeating the original request. Any other error, a missing
 * credential or a failed login ends the stream with an error.
 */
package com.android.app.haidaishop.utils.retrofit;

import android.text.TextUtils;

import com.android.app.haidaishop.service.base.LoginService;
import com.android.app.haidaishop.service.req.LoginByPasswordReq;
import com.android.app.haidaishop.utils.UserUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class RetryWhenFunction implements Function<Flowable<Throwable>, Publisher<?>> {
    @Override
    public Publisher<?> apply(Flowable<Throwable> flowable) throws Exception {
        return flowable.flatMap((Function<Throwable, Publisher<?>>) throwable -> {
            if (throwable instanceof ResultException&& ((ResultException) throwable).getErrorCode()== 4010000) {
                    String phone = UserUtils.getUserPhone();
                    String password = UserUtils.getUserPsw();
                    if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {
                        return RetrofitUtils.createService(LoginService.class)
                                .loginByPwd(new LoginByPasswordReq(phone,password))
                                .subscribeOn(Schedulers.io())
                                .flatMap(new HttpFunction<String>())
                                .doOnNext(UserUtils::putUserToken);
                    }
            }
            return Flowable.error(throwable);
        });
    }
}
