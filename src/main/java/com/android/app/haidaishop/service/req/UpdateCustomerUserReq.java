/*
 * Gson body for a user profile update; the constructor sets only name, leaving avatar null.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class UpdateCustomerUserReq {
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("name")
    public String name;

    public UpdateCustomerUserReq(String name) {
        this.name = name;
    }
}
