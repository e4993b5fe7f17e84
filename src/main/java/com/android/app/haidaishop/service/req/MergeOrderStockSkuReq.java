/*
 * Request carrying a list of stock order IDs and a getAllSku flag.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MergeOrderStockSkuReq {
    public MergeOrderStockSkuReq(List<Long> ids, boolean getAllSku) {
        this.ids = ids;
        this.getAllSku = getAllSku;
    }

    /**
     * Shorthand that passes false for getAllSku and stores the list reference as given.
     */
    public MergeOrderStockSkuReq(List<Long> ids) {
        this(ids, false);
    }

    @SerializedName("ids")
    public List<Long> ids;
    @SerializedName("getAllSku")
    public boolean getAllSku;
}
