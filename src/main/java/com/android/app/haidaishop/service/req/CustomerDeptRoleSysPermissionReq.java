/*
 * Request that binds a list of permission IDs to one role. The constructor stores the list
 * reference directly, so later changes to the caller's list also show up in this request.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerDeptRoleSysPermissionReq {

    //角色ID
    @SerializedName("customerRoleId")
    public long customerRoleId;
    //权限ID集合
    @SerializedName("sysPermissionIds")
    public List<Long> sysPermissionIds;

    public CustomerDeptRoleSysPermissionReq(long customerRoleId, List<Long> sysPermissionIds) {
        this.customerRoleId = customerRoleId;
        this.sysPermissionIds = sysPermissionIds;
    }
}
