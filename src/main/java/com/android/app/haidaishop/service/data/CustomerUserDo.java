/*
 * Holds a user's basic profile: name, contact, avatar and audit data. Gson fills it, and it can be
 * written with Java serialization; CustomerDeptUserDetailDo reads its name and bindPhone for
 * display.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerUserDo implements  Serializable{

    @SerializedName("id")
    public long id;

    @SerializedName("name")
    public String name;

    @SerializedName("wx")
    public String wx;

    @SerializedName("bindPhone")
    public String bindPhone;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("createdBy")
    public long createdBy;

    @SerializedName("createdTime")
    public String createdTime;

    @SerializedName("updatedBy")
    public long updatedBy;

    @SerializedName("updatedTime")
    public String updatedTime;
}
