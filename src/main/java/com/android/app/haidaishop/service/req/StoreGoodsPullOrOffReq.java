/*
 * Gson body that puts store goods on or off sale: a set of goods ids for one department plus the
 * target status (STATUS_ON or STATUS_OFF). All four fields come from the one constructor. deptId
 * and all are primitives, so they always carry a value.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

/**
 * 商品上/下架所需参数
 */

public class StoreGoodsPullOrOffReq {
    public static final String STATUS_ON = "ON";                //上架
    public static final String STATUS_OFF = "OFF";              //下架

    @SerializedName("goodsIds")
    public long[] goodsIds;//商品id
    @SerializedName("deptId")
    public long deptId;
    @SerializedName("status")
    public String status;//状态
    @SerializedName("all")
    public boolean all;

    /**
     * goodsIds is stored by reference, so later changes to the caller's array show up in this
     * request.
     */
    public StoreGoodsPullOrOffReq(long[] goodsIds, long deptId, String status,boolean all) {
        this.goodsIds = goodsIds;
        this.deptId = deptId;
        this.status = status;
        this.all=all;
    }
}
