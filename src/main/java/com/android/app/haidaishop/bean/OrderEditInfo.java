/*
 * Serializable holder for an order's id together with its editable remark and custom time.
 */
package com.android.app.haidaishop.bean;

import java.io.Serializable;

public class OrderEditInfo implements Serializable {
    public long orderId;
    public String remark;
    public String customizeTime;

    public OrderEditInfo(long orderId, String remark, String customizeTime) {
        this.orderId = orderId;
        this.remark = remark;
        this.customizeTime = customizeTime;
    }
}
