/*
 * Password reset request carrying phone number, verification code and new password, all set by the
 * one constructor. The new password is sent under the key newPassWord with exactly that
 * capitalization.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class ForgetPassWordReq {

    //手机号
    @SerializedName("bindPhone")
    public String bindPhone;
    //验证码
    @SerializedName("code")
    public String code;
    //新密码
    @SerializedName("newPassWord")
    public String newPassWord;

    public ForgetPassWordReq(String bindPhone, String code, String newPassWord) {
        this.bindPhone = bindPhone;
        this.code = code;
        this.newPassWord = newPassWord;
    }
}
