/*
 * Holds one delivery order in full as Gson reads it: serial, logistics, amounts, customer,
 * warehouse, cancel and audit data, the delivered goods and the remarks. The goods nest three
 * levels deep: each StoreGoodsList entry carries its DeliveryGoods rows, and each of those carries
 * its own SKU rows. The two logistics getters return an empty string in place of a null or empty
 * stored value.
 */
package com.android.app.haidaishop.service.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DeliveryDetailDo implements Serializable {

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
     * The amounts are boxed Integer, so any of them is null when the JSON lacks the key.
     */
    @SerializedName("receivableAmount")
    public Integer receivableAmount;

    @SerializedName("taxAmount")
    public Integer taxAmount;

    @SerializedName("taxReceivableAmount")
    public Integer taxReceivableAmount;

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
    public Long canceledUserId;

    @SerializedName("canceledUserName")
    public String canceledUserName;

    @SerializedName("canceledTime")
    public String canceledTime;

    @SerializedName("createUserId")
    public Long createUserId;

    @SerializedName("createUserName")
    public String createUserName;

    @SerializedName("createdTime")
    public String createdTime;

    @SerializedName("goodsNum")
    public Integer goodsNum;

    @SerializedName("goodsStyleNum")
    public Integer goodsStyleNum;

    @SerializedName("customer")
    public StoreCustomerDo customer;

    @SerializedName("storeGoodsList")
    public ArrayList<StoreGoodsList> storeGoodsList;

    @SerializedName("customerAddress")
    public String customerAddress;

    @SerializedName("remark")
    public String remark;

    /**
     * The value form of the annotation names a single JSON key, just as the plain form does.
     */
    @SerializedName(value = "remarkList")
    public ArrayList<RemarkList> remarkList;


    /**
     * TextUtils.isEmpty already covers null, so the result is the stored name, or an empty string
     * when the name is null or has length 0.
     */
    public String getLogisticsCompanyName() {
        return logisticsCompanyName == null || TextUtils.isEmpty(logisticsCompanyName) ? "" : logisticsCompanyName;
    }

    /**
     * Same rule as the company name: a null or empty value gives an empty string.
     */
    public String getLogisticsNo() {
        return logisticsNo == null || TextUtils.isEmpty(logisticsNo) ? "" : logisticsNo;
    }

    public static class RemarkList implements Serializable {
        @SerializedName("id")
        public Long id;

        @SerializedName("orderId")
        public Long orderId;

        @SerializedName("orderType")
        public String orderType;

        @SerializedName("remark")
        public String remark;
    }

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
     * One delivered style of goods with its names, serial, cover and image, plus the DeliveryGoods
     * rows that break its quantity down.
     */
    public static class StoreGoodsList implements Serializable {
        @SerializedName("id")
        public Integer id;

        @SerializedName("goodsName")
        public String goodsName;

        @SerializedName("goodsSerial")
        public String goodsSerial;

        @SerializedName("goodsNum")
        public Integer goodsNum;

        @SerializedName("goodsNameSerial")
        public String goodsNameSerial;

        @SerializedName("cover")
        public String cover;

        @SerializedName("imgPath")
        public String imgPath;

        @SerializedName("deliveryGoodsList")
        public ArrayList<DeliveryGoods> deliveryGoodsList;
    }

    /**
     * The two strings sit in a fixed order, so any code that picks one by index depends on that
     * order.
     */
    public static final String[] CANCELED = new String[]{"ENABLE", "CANCELED"};

}
