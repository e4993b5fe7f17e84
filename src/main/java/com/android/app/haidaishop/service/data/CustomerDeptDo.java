/*
 * Holds one department record read by Gson: its parent, type, status, path, audit data, nested
 * detail, staff and customer counts, related departments and role. It also has three unannotated
 * client-side fields and can be written with Java serialization.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomerDeptDo implements Serializable {

    @SerializedName("id")
    public long id;

    @SerializedName("bossId")
    public long bossId;

    @SerializedName("parentDeptId")
    public long parentDeptId;

    @SerializedName("deptType")
    public String deptType;

    @SerializedName("name")
    public String name;

    @SerializedName("status")
    public String status;

    @SerializedName("path")
    public String path;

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

    @SerializedName("customerDeptDetailDo")
    public CustomerDeptDetailDo customerDeptDetailDo;

    @SerializedName("paidStaffNum")
    public Integer paidStaffNum;

    @SerializedName("customerNum")
    public Integer customerNum;

    @SerializedName("customerDeptRelationDos")
    public List<CustomerDeptRelationDo> customerDeptRelationDos;

    @SerializedName("roleName")
    public String roleName;

    @SerializedName("roleId")
    public long roleId;

    /**
     * The three strings sit in a fixed order, so any code that picks one by index depends on that
     * order.
     */
    public static final String[] STATUS = new String[]{"ENABLE", "EXPIRED", "DISABLE"};

    /**
     * These three fields have no annotation, so Gson fills them only from a JSON key of the same
     * name; otherwise they stay null or 0.
     */
    public String goodsStatus;
    public long localRoleId;
    public String localRoleName;

    /**
     * True only when both counts are present and paidStaffNum is at least customerNum. For
     * example, 5 and 3 give true, 3 and 5 give false, and a null in either gives false before any
     * unboxing happens.
     */
    public boolean checkStaff() {
        return (this.paidStaffNum != null && this.customerNum != null && this.paidStaffNum >= this.customerNum);
    }
}
