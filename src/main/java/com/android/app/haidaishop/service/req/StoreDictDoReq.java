/*
 * Full store dictionary record in request form, with its name, type, sort order, status and owning
 * departments. The created and updated user ids, user names and timestamps travel with it, and the
 * timestamps are plain strings.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class StoreDictDoReq {

    @SerializedName(value = "createdBy")
    public Long createdBy;
    @SerializedName(value = "createdByName")
    public String createdByName;
    @SerializedName(value = "createdTime")
    public String createdTime;
    @SerializedName(value = "deptId")
    public Long deptId;
    @SerializedName(value = "dictName")
    public String dictName;
    @SerializedName(value = "dictType")
    public String dictType;
    @SerializedName(value = "id")
    public Long id;
    @SerializedName(value = "sort")
    public Integer sort;
    @SerializedName(value = "status")
    public String status;
    @SerializedName(value = "topDeptId")
    public Long topDeptId;
    @SerializedName(value = "updatedBy")
    public Long updatedBy;
    @SerializedName(value = "updatedByName")
    public String updatedByName;
    @SerializedName(value = "updatedTime")
    public String updatedTime;

}
