/*
 * Pairs a display name with an int value kept in res.
 */
package com.android.app.haidaishop.bean;

public class OperationBean {
    public String name;
    public int res;

    public OperationBean(String name, int res) {
        this.name = name;
        this.res = res;
    }


}
