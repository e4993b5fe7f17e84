/*
 * Gson-mapped detail row of a change to a customer's store balance. It holds the amount, the
 * cancel state and who cancelled, remittance and sale order links by id and serial, a nested
 * RemitDetailDo and audit fields. Every number is a primitive, so a key missing from the JSON
 * reads as 0, not null.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class StoreCustomerBalanceChangeLogDetailDo {

    /**
     * Kept as the raw integer from the response; unlike StoreCustomerBalanceChangeLogDo.getAmount,
     * nothing here converts it or drops its sign.
     */
    @SerializedName("amount")
    public int amount;
    @SerializedName("canceled")
    public String canceled;
    @SerializedName("canceledTime")
    public String canceledTime;
    @SerializedName("canceledUserId")
    public long canceledUserId;
    @SerializedName("canceledUserName")
    public String canceledUserName;
    @SerializedName("createdBy")
    public int createdBy;
    @SerializedName("createdByName")
    public String createdByName;
    @SerializedName("createdTime")
    public String createdTime;
    @SerializedName("customerId")
    public long customerId;
    @SerializedName("deptId")
    public int deptId;
    @SerializedName("id")
    public long id;
    @SerializedName("orderRemitId")
    public long orderRemitId;
    @SerializedName("orderRemitSerial")
    public String orderRemitSerial;
    @SerializedName("orderSaleId")
    public long orderSaleId;
    @SerializedName("orderSaleSerial")
    public String orderSaleSerial;
    @SerializedName("remitDetailDo")
    public RemitDetailDo remitDetailDo;
    @SerializedName("topDeptId")
    public long topDeptId;
    @SerializedName("type")
    public String type;
    @SerializedName("updatedBy")
    public int updatedBy;
    @SerializedName("updatedByName")
    public String updatedByName;
    @SerializedName("updatedTime")
    public String updatedTime;
    @SerializedName("userId")
    public long userId;

}
