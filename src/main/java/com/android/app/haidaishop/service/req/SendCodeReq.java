/*
 * Request to send a verification code to a phone number, with a type string sent alongside it.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class SendCodeReq {


    @SerializedName(value = "phone")
    public String phone;

    @SerializedName(value = "type")
    public String type;

    public SendCodeReq(String phone, String type) {
        this.phone = phone;
        this.type = type;
    }
}
