/*
 * A request body that pairs one customer department with an array of customer user ids.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class BatchCustomerUserReq {
    @SerializedName("customerDeptId")
    public long customerDeptId;

    @SerializedName("customerUserIds")
    public long[] customerUserIds;
}
