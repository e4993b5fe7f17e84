/*
 * Groups one color with its list of OrderGoodsSize entries for an order's SKU details.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 商品尺码、颜色信息
 */
public class StoreGoodsSkuVo implements Serializable{
    @SerializedName("goodsColor")
    public StoreGoodsStyleBaseDo goodsColor;

    @SerializedName("sizes")
    public List<OrderGoodsSize> sizes;
}
