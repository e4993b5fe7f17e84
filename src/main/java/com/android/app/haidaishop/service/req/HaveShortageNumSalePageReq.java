/*
 * Filter for sales with shortages in one dept for one customer, optionally narrowed by a goods
 * name or serial and by sale order. The three constructors set nothing, dept plus customer, or
 * those two plus the goods search; orderSaleId is set only by assignment.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class HaveShortageNumSalePageReq {

    @SerializedName("customerDeptId")
    public long customerDeptId;

    @SerializedName("goodsNameSerial")
    public String goodsNameSerial;


    @SerializedName("customerId")
    public long customerId;

    /**
     * Leaves both primitive IDs at 0 and goodsNameSerial null.
     */
    public HaveShortageNumSalePageReq() {
    }

    public HaveShortageNumSalePageReq(long customerDeptId, long customerId) {
        this.customerDeptId = customerDeptId;
        this.customerId = customerId;
    }

    public HaveShortageNumSalePageReq(long customerDeptId, String goodsNameSerial, long customerId) {
        this.customerDeptId = customerDeptId;
        this.goodsNameSerial = goodsNameSerial;
        this.customerId = customerId;
    }

    @SerializedName("orderSaleId")
    public Long orderSaleId;

}
