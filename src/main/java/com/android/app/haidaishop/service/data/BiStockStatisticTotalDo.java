/*
 * Holds a named stock statistic parsed by Gson. Its counts are Integer objects, so an absent key
 * leaves null, not 0.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class BiStockStatisticTotalDo {

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "addNum")
    public Integer addNum;

    @SerializedName(value = "subtractNum")
    public Integer subtractNum;

    @SerializedName(value = "total")
    public Integer total;
}
