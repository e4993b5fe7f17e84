/*
 * Holds one staff member's place in a department: role, entry time, status, audit data, the
 * member's department links and the nested user record. getName, getThumName, getPhone and
 * isUnRegister all read customerUserDo directly, so it must be set before any of them is called.
 */
package com.android.app.haidaishop.service.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerDeptUserDetailDo {
    @SerializedName("id")
    public int id;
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
    public int createdBy;
    @SerializedName("createdByName")
    public String createdByName;
    @SerializedName("createdTime")
    public String createdTime;
    @SerializedName("updatedBy")
    public int updatedBy;
    @SerializedName("updatedByName")
    public String updatedByName;
    @SerializedName("updatedTime")
    public String updatedTime;
    @SerializedName("customerDeptUserDoList")
    public List<CustomerDeptUserDo> customerDeptUserDoList;
    @SerializedName("customerUserDo")
    public CustomerUserDo customerUserDo;

    public String getName() {
        return isUnRegister() ? "--" : customerUserDo.name;
    }

    /**
     * Takes the last two characters of the display name. A four-character name such as abcd gives
     * cd, a name of up to two characters comes back whole, and an empty name gives an empty
     * string.
     */
    public String getThumName() {
        String name = getName();
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        int nameLength = name.length();
        if (nameLength <= 2) {
            return name;
        }
        return name.substring(nameLength - 2, nameLength);
    }

    public String getRoleName() {
        return roleName;
    }

    public String getPhone() {
        return customerUserDo.bindPhone;
    }

    /**
     * A null name on the nested user counts as unregistered; getName then returns -- and
     * getThumName returns -- too.
     */
    public boolean isUnRegister() {
        return customerUserDo.name == null;
    }

}
