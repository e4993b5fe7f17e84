/*
 * Holds one stock order as Gson maps it from JSON. It carries the order's counts, amounts,
 * department and supplier details, ids of linked orders, the customer and a list of goods lines.
 * Code elsewhere reads the public fields directly. Two helpers turn the status and canceled
 * strings into booleans by exact, case-sensitive string match.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderStockNewDo {

    /**
     * The value of status that isFinish counts as finished. Any other status, including null or
     * "WAIT", reads as not finished.
     */
    public static final String STATUS_FINISH = "FINISH";

    /**
     * The value of canceled that makes isCancel return true. Any other value, including null,
     * returns false.
     */
    public static final String CANCEL_CANCELED = "CANCELED";

    public static final String CANCEL_ENABLE = "ENABLE";
    public static final String STATUS_WAIT = "WAIT";

    @SerializedName("id")
    public Long id;
    @SerializedName("topDeptId")
    public Long topDeptId;
    @SerializedName("deptId")
    public Long deptId;
    @SerializedName("orderSerial")
    public String orderSerial;
    @SerializedName("customizeTime")
    public String customizeTime;
    @SerializedName("status")
    public String status;
    @SerializedName("orderType")
    public String orderType;
    @SerializedName("remark")
    public String remark;
    /**
     * Boxed Integer fields stay null when the JSON omits the key or sends null. Check for null
     * before unboxing, or arithmetic on them throws NullPointerException.
     */
    @SerializedName("addAmount")
    public Integer addAmount;
    @SerializedName("subtractAmount")
    public Integer subtractAmount;
    @SerializedName("addNum")
    public Integer addNum;
    @SerializedName("subtractNum")
    public Integer subtractNum;
    @SerializedName("canceled")
    public String canceled;
    @SerializedName("canceledUserId")
    public Long canceledUserId;
    @SerializedName("canceledTime")
    public String canceledTime;
    @SerializedName("canceledUserName")
    public String canceledUserName;
    @SerializedName("createdByName")
    public String createdByName;
    /**
     * A nested customer object. It is null when the response carries no customerDo key.
     */
    @SerializedName("customerDo")
    public StoreCustomerDo customerDo;
    @SerializedName("customerId")
    public Long customerId;
    @SerializedName("amount")
    public Integer amount;
    @SerializedName("orderDeliveryId")
    public Long orderDeliveryId;
    @SerializedName("orderDistributionId")
    public Long orderDistributionId;
    @SerializedName("orderSaleId")
    public Long orderSaleId;
    @SerializedName("orderTransferId")
    public Long orderTransferId;
    /**
     * The goods lines of this order. The list is null, not empty, when the key is missing, so
     * check before iterating.
     */
    @SerializedName("goods")
    public List<OrderStockGoodsItem> goods;

    @SerializedName("orderLabel")
    public Long orderLabel;
    @SerializedName("orderLabelName")
    public String orderLabelName;
    @SerializedName("stockInDeptId")
    public Long stockInDeptId;
    @SerializedName("stockInDeptName")
    public String stockInDeptName;
    @SerializedName("stockOutDeptId")
    public Long stockOutDeptId;
    @SerializedName("stockOutDeptName")
    public String stockOutDeptName;
    @SerializedName("supplierId")
    public Long supplierId;
    @SerializedName("supplierName")
    public String supplierName;
    @SerializedName("changeReason")
    public String changeReason;
    @SerializedName("deptName")
    public String deptName;
    @SerializedName("packageId")
    public Long packageId;

    /**
     * Calls equals on the constant, not on status. A null status therefore gives false instead of
     * throwing.
     */
    public boolean isFinish() {
        return STATUS_FINISH.equals(status);
    }

    /**
     * Uses the same constant-first comparison as isFinish. A null canceled field reads as not
     * canceled.
     */
    public boolean isCancel() {
        return CANCEL_CANCELED.equals(canceled);
    }
}
