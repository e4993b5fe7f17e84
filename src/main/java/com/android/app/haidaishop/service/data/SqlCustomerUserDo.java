/*
 * Gson-mapped, Serializable staff member of a customer account, holding role and department ids,
 * audit fields, a nested CustomerUserDo and a list of role entries. isRegister reports
 * registration by whether that nested user has a name.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SqlCustomerUserDo implements Serializable {
    /**
     * screenType and value carry no SerializedName, so Gson maps them under these names.
     */
    public String screenType;
    public String value;

    @SerializedName("createdBy")
    public Long createdBy;
    @SerializedName("createdByName")
    public String createdByName;
    @SerializedName("createdTime")
    public String createdTime;
    @SerializedName("customerUserDo")
    public CustomerUserDo customerUserDo;
    @SerializedName("customerUserRoleRespList")
    public List<CustomerUserRoleRespList> customerUserRoleRespList;
    @SerializedName("deptId")
    public Long deptId;
    @SerializedName("deptName")
    public String deptName;
    @SerializedName("entryTime")
    public String entryTime;
    @SerializedName("id")
    public Long id;
    @SerializedName("roleId")
    public Long roleId;
    @SerializedName("roleName")
    public String roleName;
    @SerializedName("status")
    public String status;
    @SerializedName("topDeptId")
    public Long topDeptId;
    @SerializedName("updatedBy")
    public Long updatedBy;
    @SerializedName("updatedByName")
    public String updatedByName;
    @SerializedName("updatedTime")
    public String updatedTime;
    @SerializedName("userId")
    public Long userId;
    /**
     * Primitive, so it is false unless the JSON sets it.
     */
    @SerializedName("seled")
    public boolean seled;

    /**
     * True when customerUserDo.name is non-null; customerUserDo itself must be non-null or this
     * throws NullPointerException.
     */
    public boolean isRegister() {
        return customerUserDo.name != null;
    }
    /**
     * Role entry of the user; unlike the outer class, its createdBy, updatedBy and deptId are
     * typed as strings, not Long.
     */
    public static class CustomerUserRoleRespList {


        @SerializedName("createdBy")
        public String createdBy;
        @SerializedName("createdByName")
        public String createdByName;
        @SerializedName("createdTime")
        public String createdTime;
        @SerializedName("deptId")
        public String deptId;
        @SerializedName("id")
        public Long id;
        @SerializedName("roleName")
        public String roleName;
        @SerializedName("updatedBy")
        public String updatedBy;
        @SerializedName("updatedByName")
        public String updatedByName;
        @SerializedName("updatedTime")
        public String updatedTime;
        @SerializedName("userId")
        public Long userId;
    }
}
