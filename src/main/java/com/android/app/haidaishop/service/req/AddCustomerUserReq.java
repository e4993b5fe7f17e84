package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

/**
 * 客户 添加员工
 */

public class AddCustomerUserReq {
    /**
     * 要添加的员工账号
     */
    @SerializedName("bindPhone")
    public String bindPhone;

    /**
     * 员工要绑定的客户部门ID
     */
    @SerializedName("customerDeptId")
    public String customerDeptId;

    /**
     * 要添加员工的customerId
     */
    @SerializedName("customerUserId")
    public String customerUserId;
}
