/*
 * Serializable bean for one remittance method owned by a department, as sent by the server. Gson
 * maps it through its JSON keys, and Java serialization can also handle it. It has no constructor
 * or logic.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 汇款方式bean
 */

public class StoreRemitMethodDo implements Serializable{
    /**
     * Index 0 is "ENABLE" and index 1 is "DISABLE"; the status field below is a plain String and
     * is not tied to this array.
     */
    public static final String[] STATUS = {"ENABLE", "DISABLE"};


    @SerializedName("id")
    public Long id;
    @SerializedName("createdTime")
    public String createdTime;
    @SerializedName("updatedTime")
    public String updatedTime;
    @SerializedName("status")
    public String status;
    @SerializedName("deptId")
    public Long deptId;
    @SerializedName("topDeptId")
    public Long topDeptId;
    @SerializedName("remitMethodName")
    public String remitMethodName;
    /**
     * Boxed Integer, so a missing sort key stays null rather than 0.
     */
    @SerializedName("sort")
    public Integer sort;
    @SerializedName("useCustomerDeptNum")
    public Integer useCustomerDeptNum;
    @SerializedName("color")
    public String color;
}
