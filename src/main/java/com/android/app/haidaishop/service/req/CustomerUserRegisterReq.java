/*
 * Registration request built from name, phone, password and verification code. The constructor
 * also fixes registerType to the single type constant, while avatar and wx stay null unless set
 * later.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class CustomerUserRegisterReq {

    /**
     * The register type that every instance built by the constructor carries.
     */
    public static final String TYPE_REGISTER_0 ="REGISTER_0";
    //用户名称
    @SerializedName("name")
    public String name;
    //手机号
    @SerializedName("bindPhone")
    public String bindPhone;
    //用户密码
    @SerializedName("password")
    public String password;
    //验证码
    @SerializedName("code")
    public String code;
    /**
     * Set to TYPE_REGISTER_0 by the constructor. The field is public, so a caller may still
     * overwrite it before sending.
     */
    @SerializedName("registerType")
    public String registerType;
    //头像
    @SerializedName("avatar")
    public String avatar;
    //微信
    @SerializedName("wx")
    public String wx;


    public CustomerUserRegisterReq(String name, String phone, String password, String code) {
        this.name = name;
        this.bindPhone = phone;
        this.password = password;
        this.code = code;
        registerType = TYPE_REGISTER_0;
    }
}
