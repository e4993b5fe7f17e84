/*
 * Holds one department's stock movement totals, parsed from JSON by Gson using the key in each
 * field's annotation. The int counts default to 0 when a key is absent, while deptId can be null.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class BiDeptStockTotalDo {

    @SerializedName(value = "logo")
    public String logo;

    @SerializedName(value = "deptName")
    public String deptName;

    @SerializedName(value = "deptId")
    public Long deptId;

    @SerializedName(value = "addNum")
    public int addNum;

    @SerializedName(value = "substandardAddNum")
    public int substandardAddNum;

    @SerializedName(value = "substandardSubtractNum")
    public int substandardSubtractNum;

    @SerializedName(value = "subtractNum")
    public int subtractNum;
}
