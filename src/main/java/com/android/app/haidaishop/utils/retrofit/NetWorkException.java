package com.android.app.haidaishop.utils.retrofit;

/**
 * 描述 网络异常
 */
public class NetWorkException extends Throwable {
}
