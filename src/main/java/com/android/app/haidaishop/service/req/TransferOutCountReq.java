/*
 * Gson filter for counting transfer orders, with the same fields and JSON keys as
 * TransferInCountReq. Callers assign every field directly because there is no constructor. Filters
 * left null stay null.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 获取调货我的订单数量请求参数
 */

public class TransferOutCountReq {
    /**
     * Index order matters to callers: 0 is "WAIT_STOCK_OUT" and 3 is "FINISH".
     */
    public static final String[] STATUS = {"WAIT_STOCK_OUT", "WAIT_STOCK_IN", "STOCK_IN", "FINISH"}; //状态值 0到3

    @SerializedName("orderType")
    public String orderType;
    @SerializedName("canceled")
    public String canceled;
    @SerializedName("createdBy")
    public Long createdBy;
    @SerializedName("status")
    public String status;
    @SerializedName("stockOutDeptId")
    public Long stockOutDeptId;
    @SerializedName("stockInDeptId")
    public Long stockInDeptId;
    @SerializedName("deptId")
    public Long deptId;
    @SerializedName("goodsId")
    public Long goodsId;//商品名称或编码
    @SerializedName("orderSerial")
    public Long orderSerial;//订货单可是  订货单流水号
    @SerializedName("difference")
    public String difference;//差异报表查询

    /**
     * A list of plain status strings, sent alongside the single status field.
     */
    @SerializedName("statusEnumList")
    public ArrayList<String > statusEnumList;

    /**
     * A desc/value pair; the statusEnumList field does not use this type.
     */
    public static class StatusEnumList {

        @SerializedName("desc")
        public String desc;

        @SerializedName("value")
        public Integer value;

    }
}
