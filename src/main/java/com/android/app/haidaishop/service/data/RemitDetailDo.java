/*
 * A Gson-mapped detail view of one remit record. It holds the record's amounts, cancel and audit
 * data, the customer and remarks. Three nested static classes model its refund-method lines,
 * recorded payment-method lines and customer balance-change log lines, each as its own list. Most
 * numeric fields are primitive, so a key that is missing or null reads as 0. Fields typed Object
 * hold whatever raw value Gson produced for them.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemitDetailDo {

    /**
     * Primitive long ids read 0 both when the key is absent and when it is JSON null. A 0
     * therefore cannot be told apart from "no value".
     */
    @SerializedName("id")
    public long id;
    @SerializedName("deptId")
    public long deptId;
    @SerializedName("topDeptId")
    public long topDeptId;
    @SerializedName("orderRemitSerial")
    public String orderRemitSerial;
    @SerializedName("orderSaleId")
    public long orderSaleId;
    @SerializedName("type")
    public String type;
    @SerializedName("createUserId")
    public long createUserId;
    @SerializedName("merchandiserId")
    public long merchandiserId;
    @SerializedName("customerId")
    public long customerId;
    @SerializedName("customizeTime")
    public String customizeTime;
    /**
     * Amounts are primitive int here. A missing remitAmount or checkSaleAmount reads 0 rather than
     * null.
     */
    @SerializedName("remitAmount")
    public int remitAmount;
    @SerializedName("checkSaleAmount")
    public int checkSaleAmount;
    @SerializedName("canceled")
    public String canceled;
    /**
     * Declared as Object, so Gson's default mapping stores the raw JSON type. A number becomes a
     * Double (for example 12 becomes 12.0) and a string becomes a String. Casting the value
     * straight to Long throws ClassCastException.
     */
    @SerializedName("canceledUserId")
    public Object canceledUserId;
    @SerializedName("canceledTime")
    public Object canceledTime;
    @SerializedName("canceledUserName")
    public String canceledUserName;
    @SerializedName("createUserName")
    public String createUserName;
    @SerializedName("merchandiserName")
    public String merchandiserName;
    @SerializedName("createdTime")
    public String createdTime;
    @SerializedName("updatedTime")
    public String updatedTime;
    /**
     * These ids are int, while the other user ids are long. A JSON number above 2147483647 makes
     * Gson fail to parse the whole object.
     */
    @SerializedName("createdBy")
    public int createdBy;
    @SerializedName("updatedBy")
    public int updatedBy;
    @SerializedName("createdByName")
    public String createdByName;
    @SerializedName("updatedByName")
    public String updatedByName;
    /**
     * Each of the three nested lists is null when its key is absent. Check before iterating.
     */
    @SerializedName("remitRefundMethodList")
    public List<RemitRefundMethodDo> remitRefundMethodList;
    @SerializedName("amount")
    public int amount;
    @SerializedName("status")
    public String status;
    @SerializedName("remitRecordMethodList")
    public List<RemitRecordMethodListBean> remitRecordMethodList;
    @SerializedName("storeCustomerBalanceChangeLogList")
    public List<StoreCustomerBalanceChangeLogListBean> storeCustomerBalanceChangeLogList;
    /**
     * The customer attached to this remit. It is null when the JSON lacks storeCustomer.
     */
    @SerializedName("storeCustomer")
    public StoreCustomerDo storeCustomer;
    /**
     * Remarks on this remit, using the same RemarkDo type as sale details.
     */
    @SerializedName("remarkList")
    public List<RemarkDo> remarkList;

    /**
     * One refund split: an amount and an approval state per remit method. approveUserId is a boxed
     * Long, so it can be null, while the long ids beside it read 0 when absent.
     */
    public static class RemitRefundMethodDo {
        @SerializedName("id")
        public long id;
        @SerializedName("orderRemitId")
        public long orderRemitId;
        @SerializedName("amount")
        public int amount;
        @SerializedName("approveStatus")
        public String approveStatus;
        @SerializedName("approveUserId")
        public Long approveUserId;
        @SerializedName("payeePlatform")
        public String payeePlatform;
        @SerializedName("deptId")
        public long deptId;
        @SerializedName("topDeptId")
        public long topDeptId;
        @SerializedName("remitMethodId")
        public long remitMethodId;
    }

    /**
     * One recorded payment-method line of the remit, with its method name and approval state.
     * approveTime, approveUserId and the name fields are Object, so Gson fills them with raw
     * values, numbers as Double.
     */
    public static class RemitRecordMethodListBean {

        @SerializedName("id")
        public long id;
        @SerializedName("orderRemitId")
        public long orderRemitId;
        @SerializedName("amount")
        public int amount;
        @SerializedName("approveStatus")
        public String approveStatus;
        @SerializedName("approveTime")
        public Object approveTime;
        @SerializedName("approveUserId")
        public Object approveUserId;
        @SerializedName("remitMethodId")
        public long remitMethodId;
        @SerializedName("remitMethodName")
        public String remitMethodName;
        @SerializedName("payeePlatform")
        public String payeePlatform;
        @SerializedName("deptId")
        public long deptId;
        @SerializedName("topDeptId")
        public long topDeptId;
        @SerializedName("createdTime")
        public String createdTime;
        @SerializedName("updatedTime")
        public String updatedTime;
        @SerializedName("createdBy")
        public int createdBy;
        @SerializedName("updatedBy")
        public int updatedBy;
        @SerializedName("createdByName")
        public Object createdByName;
        @SerializedName("updatedByName")
        public Object updatedByName;
    }

    /**
     * One balance-change log line that ties a customer to both a sale serial and a remit serial.
     * Here deptId and topDeptId are int, not the long used by the outer class.
     */
    public static class StoreCustomerBalanceChangeLogListBean {

        @SerializedName("id")
        public long id;
        @SerializedName("deptId")
        public int deptId;
        @SerializedName("topDeptId")
        public int topDeptId;
        @SerializedName("customerId")
        public long customerId;
        @SerializedName("orderSaleId")
        public long orderSaleId;
        @SerializedName("orderSaleSerial")
        public String orderSaleSerial;
        @SerializedName("orderRemitId")
        public long orderRemitId;
        @SerializedName("orderRemitSerial")
        public String orderRemitSerial;
        @SerializedName("type")
        public String type;
        @SerializedName("amount")
        public int amount;
        @SerializedName("canceled")
        public String canceled;
        @SerializedName("canceledUserId")
        public Object canceledUserId;
        @SerializedName("canceledTime")
        public Object canceledTime;
        @SerializedName("canceledUserName")
        public Object canceledUserName;
        @SerializedName("createdBy")
        public int createdBy;
        @SerializedName("createdTime")
        public String createdTime;
        @SerializedName("updatedBy")
        public int updatedBy;
        @SerializedName("updatedTime")
        public String updatedTime;
        @SerializedName("createdByName")
        public Object createdByName;
        @SerializedName("updatedByName")
        public Object updatedByName;
        /**
         * userId is Object as well. A numeric id arrives as a Double and must be converted before
         * use as a long.
         */
        @SerializedName("userId")
        public Object userId;
    }
}
