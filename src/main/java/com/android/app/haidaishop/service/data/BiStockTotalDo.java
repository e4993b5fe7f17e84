/*
 * Holds normal and substandard stock add and subtract totals parsed by Gson. The counts are
 * Integer objects, so a missing key leaves null, and unboxing such a value throws.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class BiStockTotalDo {

    /**
     * 库存进货量
     */
    @SerializedName(value = "addNum")
    public Integer addNum;

    /**
     * 库存出货量
     */
    @SerializedName(value = "subtractNum")
    public Integer subtractNum;

    /**
     * 次品进货量
     */
    @SerializedName(value = "substandardAddNum")
    public Integer substandardAddNum;

    /**
     * 次品出货量
     */
    @SerializedName(value = "substandardSubtractNum")
    public Integer substandardSubtractNum;


}
