/*
 * Counts of goods by sale state, mapped by Gson from the statistic response.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class GoodsNumStatisticDo {
    @SerializedName("sevenNewSaleNum")
    public int sevenNewSaleNum;
    @SerializedName("noSaleNum")
    public int noSaleNum;
    /**
     * Absent keys leave these counts at 0.
     */
    @SerializedName("onSaleNum")
    public int onSaleNum;
}
