/*
 * Price figures for one goods item in the context of a customer's purchase, mapped by Gson from
 * the JSON keys.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class GoodsPriceWithCustomerBuyDo {

    /**
     * takingPrice : 0
     * goodsId : 0
     * lastBuyPrice : 0
     * costPrice : 0
     * packagePrice : 0
     * sailingPrice : 0
     */
    @SerializedName("takingPrice")
    public int takingPrice;
    /**
     * All fields here are primitive, so a missing key reads as 0 and cannot be told apart from a
     * real zero price.
     */
    @SerializedName("goodsId")
    public long goodsId;
    @SerializedName("lastBuyPrice")
    public int lastBuyPrice;
    @SerializedName("costPrice")
    public int costPrice;
    @SerializedName("packagePrice")
    public int packagePrice;
    @SerializedName("sailingPrice")
    public int sailingPrice;
}
