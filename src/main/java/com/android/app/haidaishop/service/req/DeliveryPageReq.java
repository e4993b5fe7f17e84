/*
 * Paged query for deliveries: pageNo and pageSize pick the page, and the nested Param carries the
 * filters. Unlike PageReq, the paging fields are boxed Integers with no defaults and no
 * constructor sets them, so both are null until assigned.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DeliveryPageReq {

    /**当前页*/
    @SerializedName("pageNo")
    public Integer pageNo;
    /**页长*/
    @SerializedName("pageSize")
    public Integer pageSize;

    @SerializedName("param")
    public Param param;

    /**
     * Filters for the delivery query. Every field is a reference type and none has an initial
     * value, so each unset filter is null.
     */
    public static class Param {
        /**
         * Accepted values for type: index 0 for a store and index 1 for a warehouse.
         */
        public static final String TYPE[]={"STORE","WAREHOUSE"};
        /**ID*/
        @SerializedName("customerDeptId")
        public Long customerDeptId;

        /**是否作废*/
        @SerializedName("canceled")
        public String canceled;

        /**客户ID*/
        @SerializedName("customerId")
        public Long customerId;

        /**客户名称手机号搜索*/
        @SerializedName("customerNamePhone")
        public String customerNamePhone;

        @SerializedName("type")
        public String type;

        /**创建人id*/
        @SerializedName("createUserId")
        public Integer createUserId;

        @SerializedName("orderDeliveryIds")
        public List<Long> orderDeliveryIds;

        /**
         * The custom time range is carried as two plain strings, so the caller must format them
         * before assigning.
         */
        @SerializedName("customizeStartTime")
        public String customizeStartTime;

        @SerializedName("customizeEndTime")
        public String customizeEndTime;

        @SerializedName("createUserIds")
        public ArrayList<Long> createUserIds;

    }

}
