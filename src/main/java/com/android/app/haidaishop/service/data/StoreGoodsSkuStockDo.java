/*
 * Maps one SKU stock row for a department, with good stock and substandard counts kept apart.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 商品尺码、颜色sku库存信息
 */
public class StoreGoodsSkuStockDo implements Serializable{
    /**
     * Typed Object, so Gson keeps whatever JSON type arrives. With Gson's default settings a
     * number comes back as a Double, so any cast must allow for that.
     */
    @SerializedName("createdBy")
    public Object createdBy;

    @SerializedName("createdByName")
    public String createdByName;

    @SerializedName("createdTime")
    public String createdTime;

    /**
     * The ids here are int, not long as in the related goods classes.
     */
    @SerializedName("deptId")
    public int deptId;

    @SerializedName("goodsId")
    public int goodsId;

    @SerializedName("id")
    public int id;

    @SerializedName("skuId")
    public int skuId;

    @SerializedName("stockNum")
    public int stockNum;

    @SerializedName("substandardNum")
    public int substandardNum;

    @SerializedName("topDeptId")
    public int topDeptId;

    @SerializedName("updatedBy")
    public Object updatedBy;

    @SerializedName("updatedByName")
    public String updatedByName;

    @SerializedName("updatedTime")
    public String updatedTime;
}
