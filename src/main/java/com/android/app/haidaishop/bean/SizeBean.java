/*
 * Per-size goods record mapped by Gson: size and SKU ids, stock-related counts, per-department
 * stock entries, and order selection fields.
 */
package com.android.app.haidaishop.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SizeBean implements Serializable {
    @SerializedName("sizeId")
    public long sizeId;
    @SerializedName("sizeName")
    public String sizeName;
    @SerializedName("stockNum")
    public int stockNum;//库存数量
    @SerializedName("oweNum")
    public int oweNum;//欠货数量
    @SerializedName("saleNum")
    public int saleNum;//在售数量
    @SerializedName("substandardNum")
    public int substandardNum;//次品数量
    @SerializedName("notArrivedNum")
    public int notArrivedNum;//未到货数量
    @SerializedName("returnNum")
    public int returnNum;//退订数量
    @SerializedName("trade")
    public int trade;
    @SerializedName("stocks")
    public List<Stock> stocks;
    @SerializedName("skuId")
    public long skuId;
    @SerializedName("customerDeliveryNum")
    public int customerDeliveryNum;
    /**
     * The JSON key is "num", even though the field is named selectCount.
     */
    @SerializedName("num")
    public int selectCount;//订单数量
    /**
     * This field and isOne have no SerializedName, so Gson maps them by their field names.
     */
    public Long orderGoodsSkuId;

    public boolean isOne;
}
