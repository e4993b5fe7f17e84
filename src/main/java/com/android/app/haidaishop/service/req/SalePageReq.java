/*
 * Paged query for sale orders: page number and size, with the filters and sort order in the nested
 * Param. The string arrays at the end list the values a caller picks from for several Param
 * fields.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SalePageReq {
    @SerializedName(value = "pageNo")
    public int pageNo;
    @SerializedName(value = "pageSize")
    public int pageSize;
    @SerializedName(value = "param")
    public Param param;

    /**
     * Every filter is a boxed or reference type, so any of them can be left null.
     */
    public static class Param implements Serializable {
        @SerializedName(value = "customerDeptId")
        public Long customerDeptId;
        @SerializedName(value = "orderBy")
        public OrderBy orderBy;
        @SerializedName(value = "goodsId")
        public Long goodsId;
        @SerializedName(value = "customizeStartTime")
        public String customizeStartTime;
        @SerializedName(value = "customizeEndTime")
        public String customizeEndTime;
        @SerializedName(value = "merchandiserIds")
        public ArrayList<Long> merchandiserIds;
        @SerializedName(value = "balanceAmountStatus")
        public String balanceAmountStatus;
        @SerializedName(value = "shortageNumStatus")
        public String shortageNumStatus;
        @SerializedName(value = "canceled")
        public String canceled;
        /**
         * A list of type strings, with no allowed values declared in this class.
         */
        @SerializedName(value = "typeList")
        public ArrayList<String> typeList;
        @SerializedName(value = "customerId")
        public Long customerId;

        /**
         * Has no constants of its own; its field and by values come from the FIELD and BY arrays
         * of the outer class.
         */
        public static class OrderBy implements Serializable {
            @SerializedName(value = "field")
            public String field;
            @SerializedName(value = "by")
            public String by;
        }

    }

    /**
     * Values for balanceAmountStatus, indexed so that 0 gives "NO" and 1 gives "YES".
     */
    public static final String[] BALANCE_AMOUNT_STATUS = {"NO", "YES"};
    /**
     * Values for shortageNumStatus, with the same "NO" and "YES" order as BALANCE_AMOUNT_STATUS.
     */
    public static final String[] SHORTAGE_AMOUNT_STATUS = {"NO", "YES"};
    /**
     * Values for canceled, where index 0 gives "ENABLE" and index 1 gives "CANCELED".
     */
    public static final String[] CANCELED = {"ENABLE", "CANCELED"};
    public static final String[] BY = {"DESC", "ASC"};
    /**
     * Sort fields for OrderBy.field, for example FIELD[0] with BY[0] sorts by customizeTime in
     * descending order.
     */
    public static final String[] FIELD = {"customizeTime", "shortageNum", "orderSaleSerial"};
}
