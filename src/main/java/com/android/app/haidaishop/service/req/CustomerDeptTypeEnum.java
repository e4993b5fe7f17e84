/*
 * Holds an enum name and a numeric value. The constructor sets only desc, so value stays 0 unless
 * it is assigned afterwards.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

//商户部门枚举
public class CustomerDeptTypeEnum {

    @SerializedName("desc")
    public String desc;//枚举名 比如:COMPANY  ,FACTORY
    @SerializedName("value")
    public int value;

    public CustomerDeptTypeEnum(String type) {
        this.desc = type;
    }
}
