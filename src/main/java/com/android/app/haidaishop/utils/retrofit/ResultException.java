/*
 * Carries a failed envelope's code and message as an unchecked exception.
 */
package com.android.app.haidaishop.utils.retrofit;

/**
 * 服务器返回的错误（envelope 的 code 不是成功码）
 */
public class ResultException extends RuntimeException {
    private final int errorCode;
    private final String errorMsg;

    public ResultException(int errorCode, String errorMsg) {
        // Passing the message up makes getMessage() return the server text too.
        super(errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
