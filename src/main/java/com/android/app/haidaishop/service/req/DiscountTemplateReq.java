/*
 * Filter for a shop's discount templates by status and style. customerDeptId is a primitive, so it
 * is 0 if never assigned.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class  DiscountTemplateReq {



    //公司商铺ID
    @SerializedName("customerDeptId")
    public long customerDeptId;
    //状态,查询所有时不传
    @SerializedName("status")
    public String status;

    //样式
    @SerializedName("style")
    public String style;

}
