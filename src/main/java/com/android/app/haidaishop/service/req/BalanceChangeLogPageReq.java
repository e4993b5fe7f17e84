/*
 * A paged request body in which pageNo and pageSize select the page. The nested Param object is
 * serialized under "param" and carries the customer department and customer filters.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class BalanceChangeLogPageReq {

    @SerializedName("param")
    public Param param;

    @SerializedName("pageNo")
    public Integer pageNo;

    @SerializedName("pageSize")
    public Integer pageSize;

    /**
     * The filter object. Both ids are boxed, so either can be left null.
     */
    public static class Param {

        @SerializedName("customerDeptId")
        public Long customerDeptId;

        @SerializedName("customerId")
        public Long customerId;
    }
}
