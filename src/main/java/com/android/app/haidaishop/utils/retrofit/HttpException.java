/*
 * Wraps a failed HTTP call and sorts the failure into an errorCode and a user-facing Chinese
 * message, keeping the original Throwable for callers that branch on its type. Server-side
 * failures keep the code and message carried by ResultException. Every other recognized type gets
 * one of the local Error codes, and unrecognized ones are also recorded in preferences.
 */
package com.android.app.haidaishop.utils.retrofit;

import android.net.ParseException;
import android.util.Log;

import com.android.app.haidaishop.utils.SPUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

/**
 * http异常
 */
public class HttpException extends Exception {
    private int errorCode;
    private String errorMsg;
    private Throwable throwable;
    public HttpException(Throwable throwable) {
        this.throwable = throwable;
        init(throwable);
    }

    /**
     * Checks run in order and the first match wins. ConnectException is itself a SocketException,
     * so testing it first gives connect failures NETWORD_ERROR (1002) rather than TIMEOUT (1007).
     * InterruptedIOException also covers socket read timeouts.
     */
    private void init(Throwable e) {
        if (e instanceof ResultException) {//服务器返回的错误
            ResultException resultException = (ResultException) e;
            errorCode = resultException.getErrorCode();
            errorMsg = resultException.getErrorMsg();
        } else if (e instanceof retrofit2.HttpException) {
            //HttpException
            errorCode = Error.HTTP_ERROR;
            // Logs the HTTP status code. The message comes from retrofit2's exception text rather
            // than a fixed string.
            Log.e("userToken", "init: " + ((retrofit2.HttpException) e).code());
            errorMsg = e.getLocalizedMessage();
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            errorMsg = ("解析错误");//均视为解析错误
            errorCode = Error.PARSE_ERROR;
        } else if (e instanceof ConnectException) {
            errorMsg = ("连接失败");
            errorCode = Error.NETWORD_ERROR;
        } else if (e instanceof SSLHandshakeException) {
            errorMsg = ("证书验证失败");
            errorCode = Error.SSL_ERROR;
        } else if (e instanceof NetWorkException) {
            errorMsg = ("亲，网络异常");
            errorCode = Error.NOT_NETWORK;
        } else if (e instanceof SocketException || e instanceof InterruptedIOException) {
            errorMsg = ("请求超时，请重试");
            //连接超时
            errorCode = Error.TIMEOUT;
        } else {
            errorMsg = ("未知错误");
            errorCode = Error.UNKNOWN;
            // On every such failure, the JSON string list stored under "error" (default "[]") is
            // read, the failure's toString() text is appended, and the list is written back.
            List<String> errList = new Gson().fromJson((String) SPUtil.get("error", "[]"), new TypeToken<List<String>>() {
            }.getType());
            errList.add(e.toString());
            SPUtil.put("error", new Gson().toJson(errList));
        }
    }


    /**
     * Codes for failures detected on the client; server failures keep the code from
     * ResultException instead.
     */
    private static final class Error {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;
        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;
        /**
         * 无网络
         */
        public static final int NOT_NETWORK = 1006;
        /**
         * 请求超时出错
         */
        public static final int TIMEOUT = 1007;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
