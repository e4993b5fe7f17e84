/*
 * Paged query for remittance records: page number and size at the top, with filters and a sort
 * order in the nested Param. Every field is mapped to its JSON key through Gson's SerializedName.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RemitPageReq {
    @SerializedName(value = "pageNo")
    public int pageNo;
    @SerializedName(value = "pageSize")
    public int pageSize;
    /**
     * Param and its OrderBy implement Serializable, but this outer class does not.
     */
    @SerializedName(value = "param")
    public Param param;

    public static class Param implements Serializable {
        @SerializedName(value = "customerId")
        public Long customerId;
        @SerializedName(value = "customerDeptId")
        public Long customerDeptId;
        /**
         * canceled is a free string here, with no set of allowed values declared in this class.
         */
        @SerializedName(value = "canceled")
        public String canceled;
        @SerializedName(value = "customizeEndTime")
        public String customizeEndTime;
        @SerializedName(value = "customizeStartTime")
        public String customizeStartTime;
        @SerializedName(value = "orderBy")
        public OrderBy orderBy;
        @SerializedName(value = "merchandiserIds")
        public ArrayList<Long> merchandiserIds;

        public static class OrderBy implements Serializable {
            @SerializedName(value = "field")
            public String field;
            @SerializedName(value = "by")
            public String by;


            /**
             * Ready-made values for field and by, so a caller can sort by time, for example field
             * FIELD_TIME with by BY_DESC.
             */
            public static final String FIELD_TIME = "customizeTime";

            public static final String BY_DESC = "DESC";
            public static final String BY_ASC = "ASC";
        }
    }

}
