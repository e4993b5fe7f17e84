/*
 * Holds one permission from JSON plus a list of child permissions, and orders permissions by id
 * when sorted.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SysPermissionDo implements Comparable<SysPermissionDo> {

    @SerializedName("aliasName")
    public String aliasName;
    @SerializedName("createdBy")
    public int createdBy;
    @SerializedName("createdByName")
    public String createdByName;
    @SerializedName("createdTime")
    public String createdTime;
    @SerializedName("id")
    public Long id;
    @SerializedName("parentId")
    public Long parentId;
    @SerializedName("permissionName")
    public String permissionName;
    @SerializedName("perms")
    public String perms;
    @SerializedName("sort")
    public int sort;
    @SerializedName("type")
    public String type;
    @SerializedName("updatedBy")
    public int updatedBy;
    @SerializedName("updatedByName")
    public String updatedByName;
    @SerializedName("updatedTime")
    public String updatedTime;

    /**
     * Starts empty so children can be added at once; Gson would also fill it from a
     * "subPermissions" key.
     */
    public List<SysPermissionDo> subPermissions = new ArrayList<>();

    /**
     * Compares by id only, not by sort, so id 3 comes before id 7. Both ids must be non-null.
     */
    @Override
    public int compareTo(SysPermissionDo o) {
        return id.compareTo(o.id);
    }
}
