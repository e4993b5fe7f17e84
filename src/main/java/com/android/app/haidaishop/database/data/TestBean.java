/*
 * Gson data holder for a record with customer, department and audit fields. Each field is filled
 * from the JSON key named in its SerializedName annotation, and Gson leaves a field null when its
 * key is missing.
 */
package com.android.app.haidaishop.database.data;

import com.google.gson.annotations.SerializedName;

public class TestBean {

    /**
     * Boxed types let a missing or JSON-null value stay null instead of turning into 0.
     */
    @SerializedName("balance")
    public Integer balance;
    /**
     * Audit data comes as id and name pairs, such as createdBy and createdByName, and both are
     * kept exactly as received.
     */
    @SerializedName("createdBy")
    public Long createdBy;
    @SerializedName("createdByName")
    public String createdByName;
    @SerializedName("createdTime")
    public String createdTime;
    @SerializedName("customerLabel")
    public String customerLabel;
    @SerializedName("customerName")
    public String customerName;
    @SerializedName("customerNamePhone")
    public String customerNamePhone;
    /**
     * Filled straight from its own key; nothing here derives it from customerName.
     */
    @SerializedName("customerNamePinYin")
    public String customerNamePinYin;
    @SerializedName("customerNum")
    public String customerNum;
    @SerializedName("customerPhone")
    public String customerPhone;
    @SerializedName("customerWx")
    public String customerWx;
    @SerializedName("deptId")
    public Long deptId;
    @SerializedName("id")
    public Long id;
    @SerializedName("levelTag")
    public String levelTag;
    @SerializedName("managerUserId")
    public Long managerUserId;
    @SerializedName("star")
    public String star;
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
}
