/*
 * Request to save or update a customer's balance order for a department. The two-argument
 * constructor leaves taxReceivableAmount and id null; the four-argument one sets all four fields.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class SaveOrUpdateBalanceOrderReq {
    @SerializedName(value = "deptId")
    public Long deptId;
    @SerializedName(value = "customerId")
    public Long customerId;
    @SerializedName(value = "taxReceivableAmount")
    public Integer taxReceivableAmount;
    @SerializedName(value = "id")
    public Long id;

    public SaveOrUpdateBalanceOrderReq(Long deptId, Long customerId) {
        this.deptId = deptId;
        this.customerId = customerId;
    }

    public SaveOrUpdateBalanceOrderReq(Long deptId, Long customerId, Integer taxReceivableAmount, Long id) {
        this.deptId = deptId;
        this.customerId = customerId;
        this.taxReceivableAmount = taxReceivableAmount;
        this.id = id;
    }
}
