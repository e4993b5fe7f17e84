/*
 * Holds a delivery order as Gson reads it: serial, logistics, goods counts, customer, warehouse,
 * merchandiser and cancel data. Unlike DeliveryDetailDo, it has no amounts, goods lists or
 * remarks, and its customer uses a nested type of its own.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class DeliveryDo {

    @SerializedName("id")
    public Long id;

    @SerializedName("orderSerial")
    public String orderSerial;

    @SerializedName("consigneeImg")
    public String consigneeImg;

    @SerializedName("logisticsCompanyName")
    public String logisticsCompanyName;

    @SerializedName("logisticsNo")
    public String logisticsNo;

    /**
     * The counts are boxed Integer and stay null when the JSON omits them.
     */
    @SerializedName("goodsNum")
    public Integer goodsNum;

    @SerializedName("goodsStyleNum")
    public Integer goodsStyleNum;

    @SerializedName("customerId")
    public Long customerId;

    @SerializedName("deptId")
    public Long deptId;

    @SerializedName("topDeptId")
    public Long topDeptId;

    @SerializedName("merchandiserId")
    public Long merchandiserId;

    @SerializedName("merchandiserName")
    public String merchandiserName;

    @SerializedName("logisticsCompanyId")
    public Long logisticsCompanyId;

    @SerializedName("warehouseId")
    public Long warehouseId;

    @SerializedName("warehouseName")
    public String warehouseName;

    @SerializedName("canceled")
    public String canceled;

    @SerializedName("customizeTime")
    public String customizeTime;

    @SerializedName("canceledUserId")
    public Integer canceledUserId;

    @SerializedName("canceledUserName")
    public String canceledUserName;

    @SerializedName("canceledTime")
    public String canceledTime;

    @SerializedName("createUserId")
    public Long createUserId;

    @SerializedName("createUserName")
    public String createUserName;

    /**
     * Uses the nested Customer type, which carries only id, name, level tag, balance and the owed
     * amount.
     */
    @SerializedName("customer")
    public Customer customer;

    @SerializedName("customerAddress")
    public String customerAddress;

    public static class Customer {
        @SerializedName("id")
        public Long id;

        @SerializedName("customerName")
        public String customerName;

        @SerializedName("levelTag")
        public String levelTag;

        @SerializedName("balance")
        public Integer balance;

        /**
         * The field is named ownAmount but is filled from the JSON key oweAmount.
         */
        @SerializedName("oweAmount")
        public Integer ownAmount;
    }

    /**
     * The two strings sit in a fixed order, so any code that picks one by index depends on that
     * order.
     */
    public static final String[] CANCELED = new String[]{"ENABLE", "CANCELED"};

}
