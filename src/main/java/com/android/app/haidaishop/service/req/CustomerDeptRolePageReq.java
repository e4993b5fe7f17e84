/*
 * Filter for paging the roles of one shop. The constructor sets only the shop ID, so roleName and
 * status stay null until the caller assigns them.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class CustomerDeptRolePageReq {

    /**
     * The two accepted values for status, one for each state the filter can tell apart.
     */
    public static final String STATUS_ENABLE = "ENABLE";
    public static final String STATUS_DISABLE = "DISABLE";

    //商铺ID
    @SerializedName("customerDeptId")
    public Long customerDeptId;

    //角色名称
    @SerializedName("roleName")
    public String roleName;

    //状态,查询所有时不传
    @SerializedName("status")
    public String status;


    public CustomerDeptRolePageReq(Long customerDeptId) {
        this.customerDeptId = customerDeptId;
    }
}
