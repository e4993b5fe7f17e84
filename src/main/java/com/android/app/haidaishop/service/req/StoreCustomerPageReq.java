/*
 * Paged query for store customers: boxed page number and size, with filters and a sort order in
 * the nested Param. The string arrays in Param and OrderBy list the values a caller picks from.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StoreCustomerPageReq {
    @SerializedName(value = "pageNo")
    public Integer pageNo;
    @SerializedName(value = "pageSize")
    public Integer pageSize;
    @SerializedName(value = "param")
    public Param param;

    public static class Param {
        public static final String[] STATUS = {"BASIC", "BASIC_STATIC"};
        /**
         * Holds the same three values as StoreCustomerCreateReq.STATUSED, in the same order.
         */
        public static final String[] STATUSES = {"ENABLE", "DISABLE", "BLACK"};
        @SerializedName(value = "selectAll")
        public Boolean selectAll;
        @SerializedName(value = "selectType")
        public String selectType;
        @SerializedName(value = "customerName")
        public String customerName;
        @SerializedName(value = "customerNamePhone")
        public String customerNamePhone;
        @SerializedName(value = "customerPhone")
        public String customerPhone;
        @SerializedName(value = "deptId")
        public Long deptId;
        /**
         * Both a list of merchandiser ids and a single merchandiserId are present, and each is set
         * on its own.
         */
        @SerializedName(value = "merchandiserIds")
        public ArrayList<Long> merchandiserIds;
        @SerializedName(value = "merchandiserId")
        public Long merchandiserId;
        @SerializedName(value = "status")
        public String status;
        @SerializedName(value = "star")
        public String star;
        @SerializedName(value = "orderBy")
        public OrderBy orderBy;

        public static class OrderBy {
            /**
             * Sort fields for field, for example FIELD[0] with BY[1] sorts by oweAmount in
             * ascending order.
             */
            public static final String[] FIELD = {"oweAmount", "oweNum", "balance", "customerNamePinYin"};
            public static final String[] BY = {"DESC", "ASC"};
            @SerializedName(value = "field")
            public String field;
            @SerializedName(value = "by")
            public String by;

        }
    }


}
