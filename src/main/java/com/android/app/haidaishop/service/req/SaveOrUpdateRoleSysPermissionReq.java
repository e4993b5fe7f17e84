/*
 * Request that sets the users and system permissions assigned to one customer role, as arrays of
 * ids.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class SaveOrUpdateRoleSysPermissionReq {
    @SerializedName(value = "customerRoleId")
    public long customerRoleId;
    @SerializedName(value = "customerUserIds")
    public Long[] customerUserIds;
    @SerializedName(value = "sysPermissionIds")
    public Long[] sysPermissionIds;
}
