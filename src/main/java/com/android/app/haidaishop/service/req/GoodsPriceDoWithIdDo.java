/*
 * The same four price levels as GoodsPriceDo, plus the ID of the goods they belong to.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class GoodsPriceDoWithIdDo {

    //批发价
    @SerializedName("sailingPrice")
    public Integer sailingPrice;

    //零售价
    @SerializedName("takingPrice")
    public Integer takingPrice;

    //整包价
    @SerializedName("packagePrice")
    public Integer packagePrice;

    //成本价
    @SerializedName("costPrice")
    public Integer costPrice;

    //货品id
    @SerializedName("goodsId")
    public long goodsId;

    /**
     * Stores every price exactly as passed. Unlike GoodsPriceDo, a negative value is kept here
     * rather than turned into null.
     */
    public GoodsPriceDoWithIdDo(long goodsId, Integer sailingPrice, Integer takingPrice, Integer packagePrice, Integer costPrice) {
        this.goodsId = goodsId;
        this.sailingPrice = sailingPrice;
        this.takingPrice = takingPrice;
        this.packagePrice = packagePrice;
        this.costPrice = costPrice;
    }
}
