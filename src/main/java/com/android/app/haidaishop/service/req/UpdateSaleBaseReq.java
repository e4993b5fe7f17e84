/*
 * Gson body for a sale order: the id is always present, while merchandiser and wipe-off amount may
 * be null.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class UpdateSaleBaseReq {
    @SerializedName("orderSaleId")
    public long orderSaleId;
    @SerializedName("merchandiserId")
    public Long merchandiserId;
    @SerializedName("wipeOffAmount")
    public Long wipeOffAmount;
}
