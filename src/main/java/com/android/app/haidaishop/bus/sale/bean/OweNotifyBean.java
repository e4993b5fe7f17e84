/*
 * Holds two integer values, returnGoods and returnPrice, both set once by the constructor.
 */
package com.android.app.haidaishop.bus.sale.bean;

/**
 * 欠货通知客户
 */
public class OweNotifyBean {
    public int returnGoods;
    public int returnPrice;

    public OweNotifyBean(int returnGoods, int returnPrice) {
        this.returnGoods = returnGoods;
        this.returnPrice = returnPrice;
    }
}
