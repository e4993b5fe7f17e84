/*
 * Batch price change that applies one GoodsPriceDo to a set of goods across a set of depts. type
 * chooses between DISCOUNT and PRICE.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsPriceModifyMultiReq {

    //商品id集合
    @SerializedName("goodsIds")
    public List<Long> goodsIds;
    //商户id集合
    @SerializedName("deptIds")
    public List<Long> deptIds;

    //商品价格
    @SerializedName("price")
    public GoodsPriceDo price;

    //类型
    @SerializedName("type")
    public String type;

    /**
     * Stores both ID lists by reference, without copying them.
     */
    public GoodsPriceModifyMultiReq(GoodsPriceDo price, String type, List<Long> goodsIds, List<Long> deptIds) {
        this.price = price;
        this.type = type;
        this.goodsIds = goodsIds;
        this.deptIds = deptIds;
    }

    /**
     * The two accepted values for type.
     */
    public static final String DISCOUNT = "DISCOUNT";
    public static final String PRICE = "PRICE";

    /**
     * Sets only type, leaving price and both ID lists null until they are assigned.
     */
    public GoodsPriceModifyMultiReq(String type) {
        this.type = type;
    }
}
