/*
 * Gson body for the market list query; it carries only a review status filter.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

/**
 * 市场管理列表请求参数
 */

public class SysMarketPageReq {

    public static final String[] STATUS = {"UNREVIEWED", "REVIEWED"};//待审核 已审核

    /**
     * Defaults to STATUS[1], "REVIEWED", so reviewed entries are requested unless a caller assigns
     * another value.
     */
    @SerializedName("status")
    public String status = STATUS[1];
}
