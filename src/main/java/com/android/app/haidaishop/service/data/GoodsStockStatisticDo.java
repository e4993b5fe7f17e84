/*
 * Stock totals returned by the service, with one int per figure mapped by Gson.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class GoodsStockStatisticDo {
    /**
     * oweNum : 0
     * stockNum : 0
     * stockStyleNum : 0
     */
    @SerializedName("oweNum")
    public int oweNum;
    @SerializedName("stockNum")
    public int stockNum;
    /**
     * Like the other counts here, it stays 0 when the key is absent.
     */
    @SerializedName("stockStyleNum")
    public int stockStyleNum;
}
