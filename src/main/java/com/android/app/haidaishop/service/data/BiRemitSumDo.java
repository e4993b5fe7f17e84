/*
 * Carries a remittance summary of three amounts parsed from JSON by Gson. They are primitive
 * longs, so an absent key leaves 0.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class BiRemitSumDo {

    /**
     * 总收款-含出货核销
     */
    @SerializedName(value = "totalAmount")
    public long totalAmount;

    /**
     * 实际收款
     */
    @SerializedName(value = "receivedAmount")
    public long receivedAmount;

    /**
     * 退款
     */
    @SerializedName(value = "refundAmount")
    public long refundAmount;
}
