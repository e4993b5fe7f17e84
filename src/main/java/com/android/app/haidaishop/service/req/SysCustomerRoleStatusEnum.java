/*
 * Gson bean pairing a description with an int value.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

/**
 * 状态信息Bean
 */

public class SysCustomerRoleStatusEnum {

    @SerializedName("desc")
    public String desc;
    public SysCustomerRoleStatusEnum(String desc){
        this.desc=desc;
    }

    /**
     * Not set by the constructor, so it stays 0 unless assigned afterwards.
     */
    @SerializedName("value")
    public int value;

}
