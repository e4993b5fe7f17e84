/*
 * Holds counts of transfer orders waiting at each step, as read from JSON. Each name combines the
 * side involved (self or other), an optional stock kind (Substandard or Distribution, with none
 * for regular stock), the order kind (Apply or Direct) and the step being waited on (StockOut,
 * StockIn or Finish). Regular, substandard and distribution stock each get the same seven counts.
 * A missing key leaves its field null, so callers must treat null separately from zero.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class TransferStatisticDo {

    @SerializedName("otherApplyWaitStockOut")
    public Integer otherApplyWaitStockOut;
    @SerializedName("selfApplyWaitStockOut")
    public Integer selfApplyWaitStockOut;
    @SerializedName("selfApplyWaitFinish")
    public Integer selfApplyWaitFinish;
    @SerializedName("selfApplyWaitStockIn")
    public Integer selfApplyWaitStockIn;
    /**
     * Direct orders have no stock-out wait in any group, only stock-in and finish.
     */
    @SerializedName("otherDirectWaitFinish")
    public Integer otherDirectWaitFinish;
    @SerializedName("selfDirectWaitStockIn")
    public Integer selfDirectWaitStockIn;
    @SerializedName("otherDirectWaitStockIn")
    public Integer otherDirectWaitStockIn;
    /**
     * The same seven counts as the regular group above, this time for substandard stock.
     */
    @SerializedName("otherSubstandardApplyWaitStockOut")
    public Integer otherSubstandardApplyWaitStockOut;
    @SerializedName("selfSubstandardApplyWaitStockOut")
    public Integer selfSubstandardApplyWaitStockOut;
    @SerializedName("selfSubstandardApplyWaitFinish")
    public Integer selfSubstandardApplyWaitFinish;
    @SerializedName("selfSubstandardApplyWaitStockIn")
    public Integer selfSubstandardApplyWaitStockIn;
    @SerializedName("otherSubstandardDirectWaitFinish")
    public Integer otherSubstandardDirectWaitFinish;
    @SerializedName("selfSubstandardDirectWaitStockIn")
    public Integer selfSubstandardDirectWaitStockIn;
    @SerializedName("otherSubstandardDirectWaitStockIn")
    public Integer otherSubstandardDirectWaitStockIn;
    /**
     * The same seven counts again, this time for distribution stock.
     */
    @SerializedName("otherDistributionApplyWaitStockOut")
    public Integer otherDistributionApplyWaitStockOut;
    @SerializedName("selfDistributionApplyWaitStockOut")
    public Integer selfDistributionApplyWaitStockOut;
    @SerializedName("selfDistributionApplyWaitFinish")
    public Integer selfDistributionApplyWaitFinish;
    @SerializedName("selfDistributionApplyWaitStockIn")
    public Integer selfDistributionApplyWaitStockIn;
    @SerializedName("otherDistributionDirectWaitFinish")
    public Integer otherDistributionDirectWaitFinish;
    @SerializedName("selfDistributionDirectWaitStockIn")
    public Integer selfDistributionDirectWaitStockIn;
    @SerializedName("otherDistributionDirectWaitStockIn")
    public Integer otherDistributionDirectWaitStockIn;


}
