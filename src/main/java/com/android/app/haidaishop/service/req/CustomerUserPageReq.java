/*
 * Filter for paging the users of one merchant dept, with fuzzy matching on name and phone. The
 * constructor fixes the dept ID; the other filters start null and the returnCustomerDeptRole flag
 * starts false.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class CustomerUserPageReq {

    @SerializedName("customerDeptId")
    public long customerDeptId;
    //用户名称,模糊查询
    @SerializedName("name")
    public String name;
    //手机号,模糊查询
    @SerializedName("bindPhone")
    public String bindPhone;
    //查询结果是否包含角色信息
    public boolean returnCustomerDeptRole;

    public CustomerUserPageReq(long customerDeptId) {
        this.customerDeptId = customerDeptId;
    }
}
