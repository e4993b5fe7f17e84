/*
 * A request body that carries department ids together with a code and the bindPhone account it
 * belongs to.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

/**
 * 禁用员工
 */
public class BatchDisableReq {

    @SerializedName("customerDeptIds")
    public long[] customerDeptIds;

    @SerializedName("code")
    public String code;

    @SerializedName("bindPhone")
    public String bindPhone;
}
