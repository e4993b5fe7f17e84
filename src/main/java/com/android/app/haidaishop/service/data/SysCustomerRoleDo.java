/*
 * Holds a customer role read from JSON, with audit fields recording who created it and who last
 * updated it.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class SysCustomerRoleDo {
    @SerializedName("id")
    public Long id;
    @SerializedName("roleName")
    public String roleName;
    @SerializedName("status")
    public String status;
    @SerializedName("createdBy")
    public Long createdBy;
    @SerializedName("createdByName")
    public String createdByName;
    @SerializedName("createdTime")
    public String createdTime;
    @SerializedName("updatedBy")
    public Long updatedBy;
    @SerializedName("updatedByName")
    public String updatedByName;
    @SerializedName("updatedTime")
    public String updatedTime;

    /**
     * Known status values; status is a plain String, so any value outside these two is kept
     * exactly as received.
     */
    public static final String STATUS_ENABLE = "ENABLE";
    public static final String STATUS_DISABLE = "DISABLE";
}
