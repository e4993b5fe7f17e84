/*
 * Gson body for the paged transfer order list. Paging sits at the top level, and every filter goes
 * inside the nested param object, so a request without param carries no filters. The static arrays
 * list the string values callers pick from for status, orderType, canceled and selectType.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 我的订单列表请求参数
 */

public class TransferPageReq {
    public static final String[] STATUS = {"WAIT_STOCK_OUT", "WAIT_STOCK_IN", "STOCK_IN", "FINISH"}; //状态值
    /**
     * "DIRECT" and "APPLY" also open SELECT_TYPE, which adds two more values.
     */
    public static final String[] ORDERTYPE = {"DIRECT", "APPLY"}; //订货单类型  直接做单与申请做单
    /**
     * Index 0 "ENABLE" marks valid orders and index 1 "CANCELED" marks voided ones.
     */
    public static final String[] CANCELED = {"ENABLE", "CANCELED"};//有效 无效
    public static final String[] SELECT_TYPE = {"DIRECT", "APPLY", "DISTRIBUTION", "SUBSTANDARD"};

    @SerializedName("pageNo")
    public Integer pageNo;

    @SerializedName("pageSize")
    public Integer pageSize;
    @SerializedName("param")
    public Param param;

    /**
     * Every filter except customerId is a reference type and stays null when unset.
     */
    public static class Param {
        /**
         * Primitive long, so it is sent as 0 when never assigned.
         */
        @SerializedName("customerId")
        public long customerId;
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
        @SerializedName("selectType")
        public String selectType;
        /**
         * Can carry several status strings alongside the single status field.
         */
        @SerializedName("statusEnumList")
        public ArrayList<String > statusEnumList;

    }

}
