package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson-mapped style group. Each StoreGoodsStyleDo points to it through styleGroupId. It is
 * Serializable, so new fields must be serializable or transient.
 */
public class StoreGoodsStyleGroupDo implements Serializable{

//    {
//        "id": Long  //款式组ID
//        "deptId": Long  //部门ID
//        "topDeptId": Long  //顶级部门ID
//        "groupName": String  //款式组名称
//        "createdTime": String  //创建时间
//        "createdBy": Long  //创建人ID
//        "createdByName": String  //创建人姓名
//        "updatedTime": String  //更新时间
//        "updatedBy": Long  //更新人id
//        "updatedByName": String  //更新人姓名
//    }
    @SerializedName("id")
    public long id;
    @SerializedName("deptId")
    public long deptId;
    @SerializedName("topDeptId")
    public long topDeptId;

    @SerializedName("groupName")
    public String groupName;
    @SerializedName("createdTime")
    public String createdTime;
    /**
     * These ids are primitive longs, so a missing or null id arrives as 0, not null.
     */
    @SerializedName("createdBy")
    public long createdBy;

    @SerializedName("createdByName")
    public String createdByName;

    @SerializedName("updatedTime")
    public String updatedTime;

    @SerializedName("updatedBy")
    public long updatedBy;

    @SerializedName("updatedByName")
    public String updatedByName;
}
