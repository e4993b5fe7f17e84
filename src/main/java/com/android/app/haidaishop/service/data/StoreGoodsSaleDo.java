/*
 * Holds sale and return counts for one SKU of a goods item, as read by Gson. The SKU is identified
 * by goodsId, colorId, sizeId and skuId.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class StoreGoodsSaleDo {
    /**
     * 商品ID
     */
    @SerializedName("goodsId")
    public long goodsId;
    /**
     * 颜色ID
     */
    @SerializedName("colorId")
    public long colorId;

    /**
     * 颜色名称
     */
    @SerializedName("colorName")
    public String colorName;

    /**
     * 尺码ID
     */
    @SerializedName("sizeId")
    public long sizeId;

    /**
     * 尺码名称
     */
    @SerializedName("sizeName")
    public String sizeName;


    /**
     * All ids and counts here are primitives, so missing keys read as 0 rather than null.
     */
    @SerializedName("skuId")
    public long skuId;

    @SerializedName("deptId")
    public long deptId;

    @SerializedName("trade")
    public int trade;
    /**
     * 售数量
     */
    @SerializedName("saleNum")
    public int saleNum;

    /**
     * 退货数量
     */
    @SerializedName("returnNum")
    public int returnNum;
}
