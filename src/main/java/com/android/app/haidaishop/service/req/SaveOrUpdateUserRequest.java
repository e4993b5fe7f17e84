/*
 * Request that assigns roles and system permissions to a user within one store.
 */
package com.android.app.haidaishop.service.req;

public class SaveOrUpdateUserRequest {

    public long customerUserId;
    public long customerDeptId;
    public long[] customerDeptRoleIds;
    public Long[] sysPermissionIds;

}
