/*
 * Password login body holding phone and password, both set once by the constructor and sent under
 * the keys bindPhone and password.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class LoginByPasswordReq {

    //手机号
    @SerializedName("bindPhone")
    public String bindPhone;
    //用户密码
    @SerializedName("password")
    public String password;

    public LoginByPasswordReq(String bindPhone, String password) {
        this.bindPhone = bindPhone;
        this.password = password;
    }
}
