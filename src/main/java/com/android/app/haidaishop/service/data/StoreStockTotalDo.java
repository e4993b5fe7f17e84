/*
 * Holds stock totals from JSON, as piece and style counts for regular and substandard stock; each
 * boxed field stays null when its key is absent.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class StoreStockTotalDo {

    @SerializedName("stockNum")
    public Integer stockNum;
    @SerializedName("stockStyleNum")
    public Integer stockStyleNum;
    @SerializedName("subStandardNum")
    public Integer subStandardNum;
    @SerializedName("subStandardStyleNum")
    public Integer subStandardStyleNum;
}
