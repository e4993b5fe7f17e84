/*
 * Holds the four price levels of a goods item and normalises each one on construction, so a
 * negative price is never stored.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class GoodsPriceDo {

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

    /**
     * Each price passes through checkInt. For example, new GoodsPriceDo(1200, -1, null, 800) keeps
     * 1200 and 800 and stores null for the retail and package prices.
     */
    public GoodsPriceDo(Integer sailingPrice, Integer takingPrice, Integer packagePrice, Integer costPrice) {
        this.sailingPrice = checkInt(sailingPrice);
        this.takingPrice = checkInt(takingPrice);
        this.packagePrice = checkInt(packagePrice);
        this.costPrice = checkInt(costPrice);
    }

    /**
     * Returns null for null or any negative value and returns zero or any positive value
     * unchanged.
     */
    private Integer checkInt(Integer value){
        if (value==null|| value < 0){
            return null;
        }
        return value;
    }
}
