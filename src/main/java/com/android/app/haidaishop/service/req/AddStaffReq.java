/*
 * A Gson request body that names a staff account by bindPhone, the customer department it binds
 * to, and the customer user. Callers assign the public fields directly.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class AddStaffReq {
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
    /**
     * 要添加的员工账号
     */
    @SerializedName("bindPhone")
    public String bindPhone;
}
