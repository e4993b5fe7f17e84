/*
 * One action in a sale's history: its type, amount, goods counts, related order serial, cancel
 * flag and creator. Three getters branch on type to produce Chinese display text: an action label,
 * a prefixed document serial and a short detail line. Each returns "" for types it doesn't handle.
 * A null type throws NullPointerException from the String switch.
 */
package com.android.app.haidaishop.service.data;

import android.text.TextUtils;

import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.google.gson.annotations.SerializedName;

public class SaleActionDetailDo {

    /**
     * Values of canceled. SaleDetailDo.isCanceled also reuses CANCELED.
     */
    public static final String ENABLE = "ENABLE";
    public static final String CANCELED = "CANCELED";


    /**
     * Values of type that the getters below switch on. TYPE_CANCELED appears in none of their
     * cases, so a canceled action yields "" from all three.
     */
    public static final String TYPE_CREATE = "CREATE";
    public static final String TYPE_DISTRIBUTION = "DISTRIBUTION";
    public static final String TYPE_SHIP = "SHIP";
    public static final String TYPE_RETURN_GOODS = "RETURN_GOODS";
    public static final String TYPE_CHANGE_BACK_ORDER = "CHANGE_BACK_ORDER";
    public static final String TYPE_CANCELED = "CANCELED";

    public static final String TYPE_WRITE_OFF = "WRITE_OFF";

    @SerializedName("orderId")
    public long orderId;
    @SerializedName("type")
    public String type;
    /**
     * A primitive int, read 0 when absent. For WRITE_OFF actions getActionDetail passes it through
     * GoodsSettingHelper.div100.
     */
    @SerializedName("amount")
    public int amount;
    @SerializedName("goodsStyleNum")
    public int goodsStyleNum;
    @SerializedName("goodsNum")
    public int goodsNum;

    @SerializedName("orderSerial")
    public String orderSerial;

    @SerializedName("canceled")
    public String canceled;
    @SerializedName("createdBy")
    public long createdBy;
    @SerializedName("createdTime")
    public String createdTime;
    @SerializedName("createdByName")
    public String createdByName;


    /**
     * Maps type to a Chinese label, e.g. SHIP gives "发货", CREATE gives "开单" and RETURN_GOODS gives
     * "配货". CANCELED and unknown types give "".
     */
    public String getTypeName() {
        String actionString = "";
        switch (type) {
            case TYPE_CREATE:
                actionString = "开单";
                break;
            case TYPE_SHIP:
                actionString = "发货";
                break;
            case TYPE_RETURN_GOODS:
                actionString = "配货";
                break;
            case TYPE_CHANGE_BACK_ORDER:
                actionString = "退欠货";
                break;
            case TYPE_WRITE_OFF:
                actionString = "核销";
                break;
            case TYPE_DISTRIBUTION:
                actionString = "发出他仓调货任务";
                break;
        }
        return actionString;

    }

    /**
     * Prefixes orderSerial with a document label only for WRITE_OFF, SHIP and CHANGE_BACK_ORDER.
     * For example, SHIP with serial "S01" gives "发货单S01". Other types return "" even when
     * orderSerial is set, and a null serial prints as "null" after the label.
     */
    public String getOrderSerial() {
        String actionString = "";
        switch (type) {
            case TYPE_WRITE_OFF:
                actionString = "收款单";
                break;
            case TYPE_SHIP:
                actionString = "发货单";
                break;
            case TYPE_CHANGE_BACK_ORDER:
                actionString = "退欠货单";
                break;
            default:
                break;

        }
        if (TextUtils.isEmpty(actionString)) {
            return "";
        }
        return actionString + orderSerial;
    }

    /**
     * Builds a one-line summary. SHIP with goodsStyleNum 3 and goodsNum 20 gives "发3款/20件", and
     * CHANGE_BACK_ORDER uses "退" the same way. WRITE_OFF prints the absolute value of
     * div100(amount) after "核销¥". RETURN_GOODS gives "配货", and other types give "".
     */
    public String getActionDetail() {
        String actionString = "";
        switch (type) {
            case TYPE_WRITE_OFF:
                actionString = "核销¥" + Math.abs(GoodsSettingHelper.div100(amount));
                break;
            case TYPE_SHIP:
                actionString = "发" + goodsStyleNum + "款/" + goodsNum + "件";
                break;
            case TYPE_CHANGE_BACK_ORDER:
                actionString = "退" + goodsStyleNum + "款/" + goodsNum + "件";
                break;
            case TYPE_RETURN_GOODS:
                actionString = "配货";
                break;

        }
        return actionString;

    }

}
