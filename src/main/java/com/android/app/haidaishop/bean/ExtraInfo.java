/*
 * Extra order details serialized by Gson under fixed keys; the two constructors fill different
 * subsets and leave the rest at defaults.
 */
package com.android.app.haidaishop.bean;

import com.google.gson.annotations.SerializedName;

public class ExtraInfo {

    @SerializedName("customizeTime")
    public String customizeTime;
    @SerializedName("remark")
    public String remark;
    @SerializedName("orderLabel")
    public Long orderLabel;
    @SerializedName("importUnSaleGoods")
    public boolean importUnSaleGoods;
    @SerializedName("changeReason")
    public String changeReason;

    /**
     * Sets time, remark and label; changeReason stays null and importUnSaleGoods stays false.
     */
    public ExtraInfo(String customizeTime, String remark, Long orderLabel) {
        this.customizeTime = customizeTime;
        this.remark = remark;
        this.orderLabel = orderLabel;
    }

    /**
     * Sets time and change reason; remark and orderLabel stay null.
     */
    public ExtraInfo(String customizeTime, String changeReason) {
        this.customizeTime = customizeTime;
        this.changeReason = changeReason;
    }
}
