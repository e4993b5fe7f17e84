/*
 * Holds one user's membership in a department: the department and its top department, the role,
 * entry time, status and audit fields, filled by Gson from JSON keys of the same names.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class CustomerDeptUserDo {

    /**
     * The ids are primitive long, so a key missing from the JSON leaves 0 rather than null.
     */
    @SerializedName("id")
    public long id;

    @SerializedName("userId")
    public long userId;

    @SerializedName("deptId")
    public long deptId;

    @SerializedName("deptName")
    public String deptName;

    @SerializedName("topDeptId")
    public long topDeptId;

    @SerializedName("roleId")
    public long roleId;

    @SerializedName("roleName")
    public String roleName;

    @SerializedName("entryTime")
    public String entryTime;

    @SerializedName("status")
    public String status;

    @SerializedName("createdBy")
    public long createdBy;

    @SerializedName("createdByName")
    public String createdByName;

    @SerializedName("createdTime")
    public String createdTime;

    @SerializedName("updatedBy")
    public long updatedBy;

    @SerializedName("updatedByName")
    public String updatedByName;

    @SerializedName("updatedTime")
    public String updatedTime;
}
