/*
 * Gson-mapped sale filter and counts: a canceled flag and a custom time range kept as strings, a
 * customer department id, and counts of sales with a balance or a shortage.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class SaleNumDo {
    @SerializedName("canceled")
    public String canceled;
    @SerializedName("customerDeptId")
    public Integer customerDeptId;
    @SerializedName("customizeEndTime")
    public String customizeEndTime;
    @SerializedName("customizeStartTime")
    public String customizeStartTime;
    @SerializedName("haveBalanceAmountSaleNum")
    public Integer haveBalanceAmountSaleNum;
    @SerializedName("haveShortageNumSaleNum")
    public Integer haveShortageNumSaleNum;

}
