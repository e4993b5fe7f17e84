/*
 * Holds a department role with its permission ids and user count. The two constructors that take
 * arguments build a role on the client and mark it ENABLE, while the empty one leaves every field
 * at its default.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerDeptRoleDo {

    @SerializedName("id")
    public Long id;

    @SerializedName("roleName")
    public String roleName;

    @SerializedName("deptId")
    public long deptId;

    @SerializedName("status")
    public String status;

    @SerializedName("customerUserNum")
    public int customerUserNum;

    @SerializedName("sysPermissionIds")
    public List<Long> sysPermissionIds;

    public CustomerDeptRoleDo(String roleName, long deptId, Long id) {
        this.roleName = roleName;
        this.deptId = deptId;
        this.id = id;
        this.status = "ENABLE";
    }

    public CustomerDeptRoleDo(String roleName, long deptId, Long id,List<Long> sysPermissionIds) {
        this.roleName = roleName;
        this.deptId = deptId;
        this.id = id;
        this.status = "ENABLE";
        this.sysPermissionIds = sysPermissionIds;
    }

    public CustomerDeptRoleDo() {
    }
}
