/*
 * Holds three stock-out counts from JSON: by shortage application, by direct transfer and by
 * shipping order. Each Integer is null if its key is missing.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class TransferOutStatisticDo {

    //    {
    //        "applyStockOutNum": 0,// 申请缺货出库
    //        "directStockOutNum": 0, //直接转运出库
    //        "stockOutNum": 0 // 货运单出库
    //    }

    @SerializedName("applyStockOutNum")
    public Integer applyStockOutNum;

    @SerializedName("directStockOutNum")
    public Integer directStockOutNum;

    @SerializedName("stockOutNum")
    public Integer stockOutNum;
}
