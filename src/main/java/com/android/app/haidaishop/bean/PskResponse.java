/*
 * Generic response envelope holding a status code, a message and a data payload of type T.
 */
package com.android.app.haidaishop.bean;

import java.io.Serializable;

/**
 * Application layer protocol.
 */
public class PskResponse<T> implements Serializable {
    private static final long serialVersionUID = 5213230387175987834L;

    public int code;
    public String msg;
    public T data;

    @Override
    public String toString() {
        // Prints one field per tab-indented line; data is printed with its own toString.
        return "PskResponse{\n" +
                "\tcode=" + code + "\n" +
                "\tmsg='" + msg + "'\n" +
                "\tdata=" + data + "\n" +
                '}';
    }
}
