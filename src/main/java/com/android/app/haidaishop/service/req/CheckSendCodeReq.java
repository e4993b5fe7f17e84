/*
 * A request body that checks a verification code sent to a bound account for a given action type.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class CheckSendCodeReq {
    /*核实禁用绑定邮箱号*/
    @SerializedName("bindPhone")
    public String bindPhone;

    @SerializedName("code")
    public String code;

    /*禁用 DISABLE*/
    @SerializedName("type")
    public String type;

    /**
     * Sets all three fields. Nothing is checked for null or empty.
     */
    public CheckSendCodeReq(String bindPhone, String code, String type) {
        this.bindPhone = bindPhone;
        this.code = code;
        this.type = type;
    }
}
