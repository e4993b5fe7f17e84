/*
 * Request body that updates the remark on one sale goods line, identified by its id.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class SaleGoodsUpdateReq {
    @SerializedName(value = "orderSaleGoodsId")
    public long orderSaleGoodsId;

    @SerializedName(value = "remark")
    public String remark;
}
