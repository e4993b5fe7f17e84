/*
 * Holds a department's order count, goods count and order fee, each a boxed Long that stays null
 * when the JSON omits it.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class DeptIndexRespDo {

    @SerializedName("customerDeptId")
    public Long customerDeptId;
    @SerializedName("orderNum")
    public Long orderNum;
    @SerializedName("goodsNum")
    public Long goodsNum;
    @SerializedName("orderFee")
    public Long orderFee;
}
