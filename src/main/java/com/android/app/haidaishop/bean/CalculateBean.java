/*
 * Bundles a sale request with a check amount and a tag; the SerializedName keys fix the JSON field
 * names Gson reads and writes.
 */
package com.android.app.haidaishop.bean;

import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.google.gson.annotations.SerializedName;

public class CalculateBean {
    @SerializedName("saleReq")
    public CreateSaleReq saleReq;
    @SerializedName("checkAmount")
    public int checkAmount;
    @SerializedName("tag")
    public String tag;

    public CalculateBean(CreateSaleReq saleReq, int checkAmount, String tag) {
        this.saleReq = saleReq;
        this.checkAmount = checkAmount;
        this.tag = tag;
    }
}
