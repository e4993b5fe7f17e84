/*
 * Filter for the distribution sales of one merchant dept, optionally limited to one customer. type
 * takes TYPE_STORE or TYPE_WAREHOUSE.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class DistributionSalePageReq {

    //商户部门ID
    @SerializedName("customerDeptId")
    public long customerDeptId;

    //客户id
    @SerializedName("customerId")
    public Long customerId;

    //商户部门类型 STORE门店WAREHOUSE仓库
    @SerializedName("type")
    public String type;

    public static final String TYPE_STORE = "STORE";
    public static final String TYPE_WAREHOUSE = "WAREHOUSE";

}
