/*
 * Serializable holder of one customer's trade statistics: order and debt counts alongside money
 * totals. Counts are boxed Integer and money amounts boxed Long, so any field left unset is null
 * rather than 0.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerStatiDo implements Serializable {

    //创建开单数
    @SerializedName("tradeNum")
    public Integer tradeNum;

    //销售金额
    @SerializedName("tradeAmount")
    public Long tradeAmount;

    //开单欠款数量
    @SerializedName("oweNum")
    public Integer oweNum;

    //欠款金额
    @SerializedName("oweAmount")
    public Long oweAmount;

    //退单欠款数量
    @SerializedName("returnNum")
    public Integer returnNum;

    //上次结欠款数量
    @SerializedName("wipeOffAmount")
    public Integer wipeOffAmount;

    //退还款金额
    @SerializedName("remitAmount")
    public Long remitAmount;

    //收货欠款数量
    @SerializedName("deliveryNum")
    public Integer deliveryNum;

    //退单欠款数量
    @SerializedName("returnOweNum")
    public Integer returnOweNum;

    /**
     * expense and income are boxed Integer while the balance next to them is a boxed Long, so
     * their ranges differ. All three are null when unset.
     */
    @SerializedName("expense")
    public Integer expense;

    @SerializedName("income")
    public Integer income;

    @SerializedName("balance")
    public Long balance;

    //销售欠款金额
    @SerializedName("orderOweAmount")
    public Long orderOweAmount;

}
