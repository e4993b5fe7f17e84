/*
 * Holds one stock transfer order from JSON: the two departments it moves goods between, its order
 * type, status and cancel state, and the applied, stock-out and stock-in counts with their surplus
 * and shortfall. It also carries remarks and the applying action. Goods nests each transferred
 * item with its per-SKU Skus rows, so counts exist at order, goods and SKU level. The static
 * arrays list the strings for the plain String status fields, and boxed fields stay null when a
 * key is absent.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TransferDo {

//    "id":Long //调拨单id
//    "orderSerial":String //调拨单号
//    "orderStockOutId":Long //调入时必填，对应的申请方子订单ID
//    "orderStockInId":Long //调出时必填，对应的申请方子订单ID
//    "stockOutDeptId":Long //出库部门ID
//    "stockOutDeptName":String //出库部门名称
//    "stockInDeptId":Long //入库部门ID
//    "stockInDeptName":String //入库部门名称
//    "orderType":String //调拨单类型(DIRECT:直接调拨,APPLY:调拨申请)
//    "curType":String //调拨单类型(OUT:调出,IN:调入)
//    "status":String //订单状态(WAIT_STOCK_OUT:待出库,WAIT_STOCK_IN:待入库,STOCK_IN:入库中,FINISH:完成)
//    "transferActionDo":TransferActionDo //申请单内容
//    "applyNum":Integer //申请数量
//    "applyStyleNum":Integer //申请款式数量
//    "differanceMore":Integer //多出数量（出库时：申请数量 < 出库数量，那么多出数量 = 出库数量 - 申请数量）
//    "differanceLess":Integer //缺失数量（出库时：申请数量 > 出库数量，那么缺失数量 = 申请数量 - 出库数量）
//    "stockOutNum":Integer //总出库数量
//    "stockInNum":Integer //总入库数量
//    "stockOutStyleNum":Integer //已经出库款数
//    "stockInStyleNum":Integer //已经入库款数

    @SerializedName("applyNum")
    public Integer applyNum;
    @SerializedName("applyStyleNum")
    public Integer applyStyleNum;
    /**
     * A string flag rather than a boolean; the CANCELED array holds the two strings named for it.
     */
    @SerializedName("canceled")
    public String canceled;
    @SerializedName("canceledTime")
    public String canceledTime;
    @SerializedName("canceledUserId")
    public Long canceledUserId;
    @SerializedName("canceledUserName")
    public String canceledUserName;
    @SerializedName("createdByName")
    public String createdByName;
    @SerializedName("createdTime")
    public String createdTime;
    @SerializedName("curType")
    public String curType;
    @SerializedName("customizeTime")
    public String customizeTime;
    @SerializedName("differanceLess")
    public Integer differanceLess;
    @SerializedName("differanceMore")
    public Integer differanceMore;
    /**
     * A string flag, unlike the numeric differanceMore and differanceLess; the DIFFERENCE array
     * holds its two strings.
     */
    @SerializedName("difference")
    public String difference;
    /**
     * Item lines of the order, each a Goods with its own SKU rows.
     */
    @SerializedName("goods")
    public ArrayList<Goods> goods;
    @SerializedName("id")
    public Long id;
    @SerializedName("orderSerial")
    public String orderSerial;
    @SerializedName("orderStockInId")
    public Long orderStockInId;
    @SerializedName("orderStockOutId")
    public Long orderStockOutId;
    @SerializedName("orderType")
    public String orderType;
    @SerializedName("remarks")
    public ArrayList<RemarkDo> remarks;
    @SerializedName("status")
    public String status;

    /**
     * Lists status values in the order the field comment above gives them. Anything that reads
     * these arrays by index depends on that order, so new values belong at the end.
     */
    public static final String[] STATUS = {"WAIT_STOCK_OUT", "WAIT_STOCK_IN", "STOCK_IN", "FINISH"};
    public static final String[] ORDERTYPE = {"DIRECT", "APPLY"};
    public static final String[] CANCELED = {"ENABLE", "CANCELED"};
    public static final String[] DIFFERENCE = {"NO_DIFFERENCE", "DIFFERENCE"};
    public static final String[] TRANSFER_TYPE = {"TRANSFER_IN", "TRANSFER_OUT"};

    @SerializedName("stockInDeptId")
    public Long stockInDeptId;
    @SerializedName("stockInDeptName")
    public String stockInDeptName;
    @SerializedName("stockInNum")
    public Integer stockInNum;
    @SerializedName("stockOutDeptId")
    public Long stockOutDeptId;
    @SerializedName("stockOutDeptName")
    public String stockOutDeptName;
    @SerializedName("stockOutNum")
    public Integer stockOutNum;

    @SerializedName("stockInStyleNum")
    public Integer stockInStyleNum;
    @SerializedName("stockOutStyleNum")
    public Integer stockOutStyleNum;

    @SerializedName("topDeptId")
    public Long topDeptId;
    /**
     * The applying action's own record, with its counts and sub-order; it stays null when the JSON
     * has no such key.
     */
    @SerializedName("transferActionDo")
    public TransferActionDo transferActionDo;
    @SerializedName("updatedTime")
    public String updatedTime;


    /**
     * One transferred goods item, with per-item applied, stock-out and stock-in counts, surplus
     * and shortfall, current stockNum, base goods details, remarks and its SKU rows.
     */
    public static class Goods {


        @SerializedName("applyNum")
        public Integer applyNum;
        @SerializedName("createdTime")
        public String createdTime;
        @SerializedName("differanceLess")
        public Integer differanceLess;
        @SerializedName("differanceMore")
        public Integer differanceMore;
        @SerializedName("goodsId")
        public Long goodsId;
        @SerializedName("id")
        public Long id;
        /**
         * Holds StoreGoodsSkuVo entries, a different type from the Skus rows in skus.
         */
        @SerializedName("orderGoodsVoList")
        public ArrayList<StoreGoodsSkuVo> orderGoodsVoList;
        @SerializedName("orderTransferId")
        public Long orderTransferId;
        @SerializedName("remarks")
        public ArrayList<RemarkDo> remarks;
        @SerializedName("skus")
        public ArrayList<Skus> skus;
        @SerializedName("stockInNum")
        public Integer stockInNum;
        @SerializedName("stockNum")
        public Integer stockNum;
        @SerializedName("stockOutNum")
        public Integer stockOutNum;
        @SerializedName("storeGoodsBaseDo")
        public StoreGoodsBaseDo   storeGoodsBaseDo;


        @SerializedName("updatedTime")
        public String updatedTime;

        /**
         * One SKU row of a goods item, linked back by goodsId and orderTransferId, with the
         * applied, stock-out and stock-in counts for that skuId.
         */
        public static class Skus {


            @SerializedName("applyNum")
            public Integer applyNum;
            @SerializedName("goodsId")
            public Long goodsId;
            @SerializedName("id")
            public Long id;
            @SerializedName("orderTransferId")
            public Long orderTransferId;
            @SerializedName("skuId")
            public Long skuId;
            @SerializedName("stockInNum")
            public Integer stockInNum;
            @SerializedName("stockOutNum")
            public Integer stockOutNum;
        }
    }

}
