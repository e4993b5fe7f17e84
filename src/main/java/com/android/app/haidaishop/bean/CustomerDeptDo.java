/*
 * Gson-mapped department record: status, type, name and path as strings, with the boss and parent
 * department ids as longs.
 */
package com.android.app.haidaishop.bean;

import com.google.gson.annotations.SerializedName;

public class CustomerDeptDo {

    @SerializedName("status")
    public String status;
    @SerializedName("bossId")
    public long bossId;
    @SerializedName("deptType")
    public String deptType;
    @SerializedName("parentDeptId")
    public long parentDeptId;
    @SerializedName("name")
    public String name;
    @SerializedName("path")
    public String path;
}
