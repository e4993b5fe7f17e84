/*
 * Gson body with two nullable fields, a viewTotal flag and a department id.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

/**
 * 请求参数：仓库是否是总仓
 */

public class StoreTotalStockRep {
    @SerializedName("viewTotal")
    public Boolean viewTotal;
    @SerializedName("deptId")
    public Long deptId;
}
