/*
 * A stock statistics request over a list of departments and a time range.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BiStockReq {
    @SerializedName("deptIds")
    public ArrayList<Long> deptIds;

    @SerializedName("filterMerchandiser")
    public boolean filterMerchandiser;

    @SerializedName("endTime")
    public String endTime;
    @SerializedName("startTime")
    public String startTime;

    /**
     * Starts deptIds empty so ids can be added at once. filterMerchandiser starts true, so a
     * caller who wants it off must clear it explicitly.
     */
    public BiStockReq() {
        deptIds = new ArrayList<>();
        filterMerchandiser = true;
    }
}
