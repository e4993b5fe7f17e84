/*
 * Holds three stock-in counts from JSON: by shortage application, by direct transfer and by
 * shipping order. Each Integer is null if its key is missing.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class TransferInStatisticDo {

    //{
    //      "applyStockInNum": 0,//申请缺货入库
    //      "directStockInNum": 0,//直接转运入库
    //      "stockInNum": 0//货运单入库
    //    }

    @SerializedName("applyStockInNum")
    public Integer applyStockInNum;

    @SerializedName("directStockInNum")
    public Integer directStockInNum;

    @SerializedName("stockInNum")
    public Integer stockInNum;
}
