/*
 * Gson fills the three fields of the response envelope by their JSON names; callers check
 * isSuccessful and then read data or the error.
 */
package com.android.app.haidaishop.utils.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * Server envelope. JSON: {"code": int, "errorMsg": String, "data": T}; 2000000 = success,
 * 4010000 = token expired (see RetrofitUtils.TokenInterceptor and RetryWhenFunction).
 */
public class HttpResult<T> {
    public static final int SUCCESS = 2000000;

    /**
     * A body without "code" leaves 0, which isSuccessful treats as failure.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("errorMsg")
    private String errorMsg;
    @SerializedName("data")
    private T data;

    public boolean isSuccessful() {
        // Only the code decides; data may still be null on success.
        return code == SUCCESS;
    }

    public int getErrorCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
