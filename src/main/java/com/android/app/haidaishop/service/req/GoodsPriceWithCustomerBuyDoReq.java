/*
 * Asks for a goods price for one customer in one dept. All three IDs are primitives and default to
 * 0 if not assigned.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class GoodsPriceWithCustomerBuyDoReq {
    //商品Id
    @SerializedName("goodsId")
    public long goodsId;
    //商户Id
    @SerializedName("deptId")
    public long deptId;
    //客户id
    @SerializedName("customerId")
    public long customerId;
}
