/*
 * Holds one SKU row of a delivered goods line: links to the sale order, goods line, warehouse and
 * departments, the count, prices and amounts, and audit fields. Every field is boxed, so a missing
 * JSON key leaves null.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class DeliveryGoodsSkuDoList {

    @SerializedName("id")
    public Long id;

    @SerializedName("orderSaleId")
    public Long orderSaleId;

    @SerializedName("orderSaleGoodsId")
    public Long orderSaleGoodsId;

    @SerializedName("orderSaleGoodsSkuId")
    public Long orderSaleGoodsSkuId;

    @SerializedName("warehouseId")
    public Long warehouseId;

    @SerializedName("deptId")
    public Long deptId;

    @SerializedName("topDeptId")
    public Long topDeptId;

    @SerializedName("goodsId")
    public Long goodsId;

    @SerializedName("skuId")
    public Long skuId;

    @SerializedName("goodsNum")
    public Integer goodsNum;

    @SerializedName("price")
    public Integer price;

    @SerializedName("taxPrice")
    public Integer taxPrice;

    @SerializedName("taxReceivableAmount")
    public Integer taxReceivableAmount;

    @SerializedName("taxAmount")
    public Integer taxAmount;

    @SerializedName("receivableAmount")
    public Integer receivableAmount;

    /**
     * These ids and the audit user ids are Integer, unlike the Long ids above, so Gson accepts
     * only values within the int range for them.
     */
    @SerializedName("orderDeliveryId")
    public Integer orderDeliveryId;

    @SerializedName("orderDeliveryGoodsId")
    public Integer orderDeliveryGoodsId;

    @SerializedName("createdBy")
    public Integer createdBy;

    @SerializedName("createdTime")
    public String createdTime;

    @SerializedName("updatedBy")
    public Integer updatedBy;

    @SerializedName("updatedTime")
    public String updatedTime;

}
