/*
 * A statistics request body that filters by cancel state, by customer department and customer id
 * lists, and by a custom start and end time under one top department.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BiReq {
    @SerializedName("canceled")
    public String canceled;

    @SerializedName("customerDeptIds")
    public List<Long> customerDeptIds;

    @SerializedName("customerIds")
    public List<Long> customerIds;

    @SerializedName("customizeEndTime")
    public String customizeEndTime;

    @SerializedName("customizeStartTime")
    public String customizeStartTime;

    @SerializedName("topDeptId")
    public Long topDeptId;
    /**
     * This is a primitive boolean, so it defaults to false and is always serialized unless set to
     * true.
     */
    @SerializedName("filterMerchandiser")
    public boolean filterMerchandiser;
}
