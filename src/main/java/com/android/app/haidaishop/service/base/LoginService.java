/*
 * Declares the Retrofit endpoints for account access: registration, password login, SMS code send
 * and check, password reset, logout, fetching the current user and experience-account login. Every
 * call but refreshToken returns a Flowable.
 */
package com.android.app.haidaishop.service.base;

import com.android.app.haidaishop.service.data.CustomerUserDo;
import com.android.app.haidaishop.service.req.CheckSendCodeReq;
import com.android.app.haidaishop.service.req.CustomerUserRegisterReq;
import com.android.app.haidaishop.service.req.ForgetPassWordReq;
import com.android.app.haidaishop.service.req.LoginByPasswordReq;
import com.android.app.haidaishop.service.req.SendCodeReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;

import io.reactivex.Flowable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LoginService {

    @POST("base/login/registerCustomerUser")
    Flowable<HttpResult<String>> registerCustomer(@Body CustomerUserRegisterReq customerUserRegisterReq);

    /**
     * Password login yields a string payload in HttpResult.
     */
    @POST("base/login/loginByPassword")
    Flowable<HttpResult<String>> loginByPwd(@Body LoginByPasswordReq resetPasswordReq);

    /**
     * Posts to the same login endpoint as loginByPwd but returns a Call, which the caller must
     * execute or enqueue itself, so it can run synchronously without RxJava.
     */
    @POST("base/login/loginByPassword")
    Call<HttpResult<String>> refreshToken(@Body LoginByPasswordReq resetPasswordReq);

    /**
     * Answers with a Boolean that shows whether the submitted code was accepted.
     */
    @POST("/base/login/checkCodeByPhone")
    Flowable<HttpResult<Boolean>> checkCodeByPhone(@Body CheckSendCodeReq resetPasswordReq);

    @POST("base/login/sendCodeByPhone")
    Flowable<HttpResult<String>> sendCode(@Body SendCodeReq sendMessCodeReq);

    @POST("base/login/forgetPassword")
    Flowable<HttpResult<String>> forgetPsd(@Body ForgetPassWordReq resetPsdReq);

    /**
     * Takes no parameters, so the server must identify the session from the request itself.
     */
    @POST("base/login/logout")
    Flowable<HttpResult<String>> logout();

    @GET("base/login/getUser")
    Flowable<HttpResult<CustomerUserDo>> getUserInfo();


    /**
     * A GET with no parameters that returns the same string payload type as the password login.
     */
    @GET("/base/login/loginByExperienceAccount")
    Flowable<HttpResult<String>> loginByExperienceAccount();

}
