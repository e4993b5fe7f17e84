/*
 * Holds a user's profile: contact, avatar and audit data, the last selected departments as one
 * string, and the list of the user's department memberships, each one a CustomerDeptUserDo.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerUserDetailDo {

    /**
     * Ids here are boxed Long, so a key missing from the JSON leaves null rather than 0.
     */
    @SerializedName("id")
    public Long id;

    @SerializedName("customerUserId")
    public Long customerUserId;

    @SerializedName("name")
    public String name;

    @SerializedName("wx")
    public String wx;

    @SerializedName("bindPhone")
    public String bindPhone;

    @SerializedName("lastSelectedDepts")
    public String lastSelectedDepts;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("createdBy")
    public Long createdBy;

    @SerializedName("createdByName")
    public String createdByName;

    @SerializedName("createdTime")
    public String createdTime;

    @SerializedName("updatedBy")
    public Long updatedBy;

    @SerializedName("updatedByName")
    public String updatedByName;

    @SerializedName("updatedTime")
    public String updatedTime;

    @SerializedName("entryTime")
    public String entryTime;

    /**
     * Stays null when the JSON has no such key, because Gson does not create an empty list.
     */
    @SerializedName("customerDeptUserDoList")
    public List<CustomerDeptUserDo> customerDeptUserDoList;
}
