/*
 * Builds Retrofit service proxies for several base URLs, all sharing one lazily created
 * OkHttpClient unless a caller passes its own. The shared client's TokenInterceptor puts the
 * stored token on every request and buffers each response body. When the body carries error code
 * 4010000, it fetches a new token with the saved phone and password and sends the request once
 * more. A failed refresh opens the login screen.
 */
package com.android.app.haidaishop.utils.retrofit;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.android.app.haidaishop.bus.login.LoginRegistActivity;
import com.android.app.haidaishop.contract.Contract;
import com.android.app.haidaishop.service.base.LoginService;
import com.android.app.haidaishop.service.req.LoginByPasswordReq;
import com.android.app.haidaishop.url.Version1UrlBase;
import com.android.app.haidaishop.url.Version1UrlBi;
import com.android.app.haidaishop.url.Version1UrlGoods;
import com.android.app.haidaishop.url.Version1UrlOrder;
import com.android.app.haidaishop.utils.ActivityManagerUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.calladapter.LiveDataCallAdapterFactory;
import com.android.app.haidaishop.utils.retrofit.converter.Obj2StringConverterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * http请求客户端
 */
public class RetrofitUtils {

    private static OkHttpClient httpClient;

    public static <T> T createGoodsService(final Class<T> clazz) {
        return createService(clazz, Version1UrlGoods.BASE_URL, null, false);
    }

    public static <T> T createService(final Class<T> clazz) {
        return createService(clazz, Version1UrlBase.BASE_URL, null, false);
    }

    public static <T> T createOrderService(final Class<T> clazz) {
        return createService(clazz, Version1UrlOrder.BASE_URL, null, false);
    }

    public static <T> T createBiService(final Class<T> clazz) {
        return createService(clazz, Version1UrlBi.BASE_URL, null, false);
    }

    public static <T> T createService(final Class<T> clazz, OkHttpClient httpClient) {
        return createService(clazz, Version1UrlBase.BASE_URL, httpClient, false);
    }

    public static <T> T createService(final Class<T> clazz, String Url) {
        return createService(clazz, Url, null, false);
    }

    /**
     * A new Retrofit and Gson are built on each call; only the OkHttpClient is shared. Gson is
     * lenient, and isNull adds serializeNulls. Retrofit tries converter factories in the order
     * added, so Obj2StringConverterFactory gets the first chance before Gson.
     */
    public static <T> T createService(final Class<T> clazz, String API_URL, OkHttpClient httpClient, boolean isNull) {
        GsonBuilder gsonBuilder = new GsonBuilder().setLenient();
        // 是否开启解析字段空值
        if (isNull) gsonBuilder.serializeNulls();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_URL)
                .client(getHttpClient(httpClient))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(LiveDataCallAdapterFactory.create())
                .addConverterFactory(Obj2StringConverterFactory.create(gsonBuilder.create()))
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .build();
        return retrofit.create(clazz);
    }

    /**
     * 设置okhttp客户端的单例模式 如果传过来不为空则加入现有的OkHttp
     *
     * @param client
     * @return
     */
    private static OkHttpClient getHttpClient(OkHttpClient client) {
        // A caller-supplied client is used as is, without the shared timeouts or TokenInterceptor.
        if (client != null) return client;
        if (null == httpClient) {
            // Created on the first call and reused afterwards. Logging is added after the token
            // interceptor, so the logged request already carries the added headers.
            httpClient = new OkHttpClient.Builder()
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .callTimeout(15, TimeUnit.SECONDS)
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(new TokenInterceptor())
                    .addInterceptor(new HttpLoggingInterceptor(message -> Log.e("retrofitUtils", "log: " + (Contract.isDebug || Contract.isProfile ? message : "")))
                            .setLevel(HttpLoggingInterceptor.Level.BODY))
                    .protocols(Collections.unmodifiableList(Arrays.asList(Protocol.HTTP_1_1, Protocol.HTTP_2)))
                    .build();
        }
        return httpClient;
    }

    private static final class TokenInterceptor implements Interceptor {

        /**
         * Set only while getNewToken() runs its synchronous refresh. That call passes through this
         * same interceptor on the same thread, and the flag stops its response from being checked
         * again and starting a nested refresh.
         */
        private static final ThreadLocal<Boolean> REFRESHING = new ThreadLocal<>();

        @Override
        public Response intercept(Chain chain) throws IOException {
            String token = UserUtils.getUserToken();
            Request request = chain.request();
            Request.Builder builder = request.newBuilder().addHeader("Authorization", token)
                    .addHeader("requestType","HTKD_ANDROID")
                    .addHeader("Content-Encoding", "gzip");
            // request.newBuilder()返回一个超集的对象（Builder格式），修改header后之后返回一个包含了该header的request，然后再proceed
            Request newRequest = builder.build();
            Response response = chain.proceed(newRequest);
            ResponseBody responseBody = response.body();
            if (responseBody==null) return response;
            MediaType mediaType = responseBody.contentType();
            // string() consumes the body, so the pass-through branch rebuilds the response from
            // the buffered text and media type. Otherwise downstream converters would find the
            // body already read.
            String content = responseBody.string();
            // For example, a normal request whose body has errorCode 4010000 triggers one refresh
            // and one resend. During a refresh the flag is set, so the body is returned as is.
            if (!Boolean.TRUE.equals(REFRESHING.get()) && isTokenNoPass(content)) {
                // The resend is built from the original chain request. It gets the new
                // Authorization and an http_user_agent header, but not requestType or
                // Content-Encoding, and its response is returned without buffering or a second
                // check.
                String newToken = getNewToken();
                // Token 重新请求
                Request newRequest2 = chain.request().newBuilder()
                        .addHeader("Authorization", newToken)
                        .addHeader("http_user_agent", System.getProperty("http.agent"))
                        .build();
                        return chain.proceed(newRequest2.newBuilder().build());

            } else {
                return response.newBuilder()
                        .body(ResponseBody.create(mediaType, content))
                        .build();
            }
        }

        /**
         * The flag is cleared in finally, so an IOException from execute() leaves no stale flag
         * and propagates out of the intercepted request.
         */
        private String getNewToken() throws IOException {
            String phone = UserUtils.getUserPhone();
            String password = UserUtils.getUserPsw();
            HttpResult<String> body;
            REFRESHING.set(Boolean.TRUE);
            try {
                body = (HttpResult) RetrofitUtils.createService(LoginService.class)
                        .refreshToken(new LoginByPasswordReq(phone,password)).execute().body();
            } finally {
                REFRESHING.remove();
            }
            // body() is null for a non-2xx reply. Any failure here sends the user to login and
            // yields an empty token.
            if (body != null && body.getErrorCode() == HttpResult.SUCCESS) {
                String token = body.getData();
                UserUtils.putUserToken(token);
                return token;
            } else {
                startLoginActivity();
            }
            return "";
        }

        /**
         * Starts the login screen from whatever activity ActivityManagerUtils reports as current,
         * then removes that activity from the manager.
         */
        private void startLoginActivity() {
            Activity activity = ActivityManagerUtils.getInstance().getCurrActivity();
            activity.startActivity(new Intent(activity, LoginRegistActivity.class));
            ActivityManagerUtils.getInstance().remove(activity);
        }

        /**
         * @param content http返回内容
         * @return false为未失效 true为失效
         */
        private boolean isTokenNoPass(String content) {
            // Any parse failure counts as not expired, so the response passes through unchanged.
            // This includes non-JSON text and a null result from Gson.
            int errorCode;
            try {
                HttpResult result = new Gson().fromJson(content, HttpResult.class);
                errorCode = result.getErrorCode();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return errorCode == 4010000;
        }
    }
}
