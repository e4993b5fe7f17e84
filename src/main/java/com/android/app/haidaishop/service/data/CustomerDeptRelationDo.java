/*
 * Holds one link from a department to a related department, with that department's name, type,
 * logo, status and audit data. Gson fills it, and it can be written with Java serialization.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerDeptRelationDo implements Serializable {

    @SerializedName("id")
    public long id;

    @SerializedName("deptId")
    public long deptId;

    @SerializedName("relationDeptId")
    public long relationDeptId;

    @SerializedName("deptType")
    public String deptType;

    @SerializedName("name")
    public String name;

    @SerializedName("logo")
    public String logo;

    @SerializedName("selfUse")
    public boolean selfUse;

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

    /**
     * It has no annotation, so it is set only from a JSON key of the same name or by client code,
     * and it defaults to false.
     */
    public boolean hasSel;
}
