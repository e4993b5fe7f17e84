/*
 * Gson-mapped SKU of a goods item with its colour, size, stock and substandard counts plus audit
 * fields; ids are primitive longs, so each one is 0 when missing.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class SkuWithStockDo {
    @SerializedName("colorId")
    public long colorId;
    @SerializedName("colorName")
    public String colorName;
    @SerializedName("createdBy")
    public long createdBy;
    @SerializedName("createdByName")
    public String createdByName;
    @SerializedName("createdTime")
    public String createdTime;
    @SerializedName("goodsId")
    public long goodsId;
    @SerializedName("id")
    public long id;
    /**
     * isOne and selectCount have no SerializedName, so Gson maps them under these names, and a
     * response without them leaves false and 0.
     */
    public boolean isOne;
    public int selectCount;
    @SerializedName("sizeId")
    public long sizeId;
    @SerializedName("sizeName")
    public String sizeName;
    @SerializedName("skuId")
    public long skuId;
    @SerializedName("stockNum")
    public int stockNum;
    @SerializedName("substandardNum")
    public int substandardNum;
    @SerializedName("updatedBy")
    public long updatedBy;
    @SerializedName("updatedByName")
    public String updatedByName;
    @SerializedName("updatedTime")
    public String updatedTime;

}
