/*
 * Carries a sales summary parsed from JSON by Gson, each field read from the key named in its
 * annotation. Money totals are long fields and counts are int fields. All fields are primitives,
 * so a key missing from the response leaves 0 rather than null. Nothing here derives one field
 * from another; every value is taken as the response gives it.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class BiSaleSumDo {

    /**
     * 出货金额
     */
    @SerializedName(value = "saleAmount")
    public long saleAmount;


    /**
     * 商品被核销额
     */
    @SerializedName(value = "wipeOffAmount")
    public long wipeOffAmount;

    /**
     * 核数正差额
     */
    @SerializedName(value = "shortageAmount")
    public long shortageAmount;

    /**
     * 出货核销额
     */
    @SerializedName(value = "saleCheckAmount")
    public long saleCheckAmount;

    /**
     * 出货结款额
     */
    @SerializedName(value = "saleBalanceAmount")
    public long saleBalanceAmount;

    /**
     * 零售收款额
     */
    @SerializedName(value = "normalSaleAmount")
    public long normalSaleAmount;

    /**
     * 退货金额
     */
    @SerializedName(value = "returnAmount")
    public long returnAmount;

    /**
     * 换货应补金额
     */
    @SerializedName(value = "changeBackOrderAmount")
    public long changeBackOrderAmount;

    /**
     * 出货笔数
     */
    @SerializedName(value = "saleGoodsNum")
    public int saleGoodsNum;

    /**
     * 正差额笔数
     */
    @SerializedName(value = "shortageNum")
    public int shortageNum;

    /**
     * 零售笔数
     */
    @SerializedName(value = "normalSaleGoodsNum")
    public int normalSaleGoodsNum;

    /**
     * 已出商品数量(不包含退换货)
     */
    @SerializedName(value = "orderSaleNum")
    public int orderSaleNum;

    /**
     * 退货数量
     */
    @SerializedName(value = "returnGoodsNum")
    public int returnGoodsNum;

    /**
     * 换货应补数量
     */
    @SerializedName(value = "changeBackOrderGoodsNum")
    public int changeBackOrderGoodsNum;

    /**
     * 退回次品数量
     */
    @SerializedName(value = "returnSubStandardGoodsNum")
    public int returnSubStandardGoodsNum;

    /**
     * 发货单
     */
    @SerializedName(value = "deliveryNum")
    public int deliveryNum;

    /**
     * 发货金额
     */
    @SerializedName(value = "deliveryAmount")
    public long deliveryAmount;

    /**
     * 作废金额
     */
    @SerializedName(value = "canceledAmount")
    public long canceledAmount;

    /**
     * 作废单数
     */
    @SerializedName(value = "canceledNum")
    public int canceledNum;

    /**
     * The three tax totals are read as long, like the other money fields, and stay 0 when their
     * keys are absent.
     */
    @SerializedName(value = "transactionTaxAmount")
    public long transactionTaxAmount;

    @SerializedName(value = "saleTaxAmount")
    public long saleTaxAmount;

    @SerializedName(value = "normalSaleTaxAmount")
    public long normalSaleTaxAmount;

    /**
     * An int count read from its own key like the other count fields, so it is 0 rather than null
     * when missing.
     */
    @SerializedName(value = "merchandiserNum")
    public int merchandiserNum;

}
