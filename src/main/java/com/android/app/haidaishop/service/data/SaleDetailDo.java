/*
 * A Gson-mapped sale order detail. It holds receivable, received and tax amounts, increment,
 * decrement and shortage counts, cancel data, goods lines, remarks, the customer and
 * balance-change log entries. Boxed fields can be null while primitive ones read 0 when missing,
 * so null checks depend on each field's type. isCanceled compares against the "CANCELED" constant
 * defined in SaleActionDetailDo.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaleDetailDo {
    /**
     * Values of type, matched as exact strings.
     */
    public static final String TYPE_NORMAL_SALE = "NORMAL_SALE";

    public static final String TYPE_CHANGE_BACK_ORDER = "CHANGE_BACK_ORDER";

    public static final String TYPE_RETURN_GOODS = "RETURN_GOODS";

    /**
     * Calls equals on the canceled field itself. It throws NullPointerException when the response
     * had no canceled value, and it matches only the exact string "CANCELED".
     */
    public boolean isCanceled() {
        return canceled.equals(SaleActionDetailDo.CANCELED);
    }

    @SerializedName("id")
    public Long id;
    @SerializedName("deptId")
    public Long deptId;
    @SerializedName("customerId")
    public Long customerId;
    @SerializedName("orderSaleSerial")
    public String orderSaleSerial;
    @SerializedName("type")
    public String type;
    @SerializedName("customizeTime")
    public String customizeTime;
    /**
     * Boxed amounts are null when absent, while the int fields below read 0. Unbox these only
     * after a null check.
     */
    @SerializedName("receivableAmount")
    public Integer receivableAmount;
    @SerializedName("taxReceivableAmount")
    public Integer taxReceivableAmount;
    /**
     * Primitive counts and amounts. A missing key and a true 0 look the same.
     */
    @SerializedName("deliveryAmount")
    public int deliveryAmount;
    @SerializedName("deliveryNum")
    public int deliveryNum;
    @SerializedName("incrementNum")
    public int incrementNum;
    @SerializedName("incrementStyleNum")
    public int incrementStyleNum;
    @SerializedName("incrementAmount")
    public int incrementAmount;
    @SerializedName("substandard")
    public String substandard;
    @SerializedName("decrementNum")
    public int decrementNum;
    @SerializedName("decrementAmount")
    public int decrementAmount;
    @SerializedName("receiptsAmount")
    public Integer receiptsAmount;
    @SerializedName("balanceAmount")
    public Integer balanceAmount;
    @SerializedName("discountAmount")
    public Integer discountAmount;
    @SerializedName("wipeOffAmount")
    public Integer wipeOffAmount;
    @SerializedName("checkAmount")
    public Integer checkAmount;

    @SerializedName("status")
    public String status;
    @SerializedName("canceled")
    public String canceled;
    @SerializedName("canceledUserId")
    public Long canceledUserId;
    @SerializedName("createUserName")
    public String createUserName;
    @SerializedName("canceledUserName")
    public String canceledUserName;
    /**
     * merchandiserId is an Integer, unlike the Long ids above. An id beyond the int range fails to
     * parse.
     */
    @SerializedName("merchandiserId")
    public Integer merchandiserId;
    @SerializedName("merchandiserName")
    public String merchandiserName;
    @SerializedName("createdTime")
    public String createdTime;
    @SerializedName("customerAddress")
    public String customerAddress;
    @SerializedName("deptName")
    public String deptName;
    /**
     * Goods lines and remarks are null, not empty, when their keys are missing.
     */
    @SerializedName("saleGoodsList")
    public List<SaleGoods> saleGoodsList;
    @SerializedName("remarkList")
    public List<RemarkDo> remarkList;

    @SerializedName("storeCustomerDo")
    public StoreCustomerDo storeCustomerDo;

    /**
     * Balance-change entries for this sale, typed as StoreCustomerBalanceChangeLogDo rather than
     * RemitDetailDo's nested log class.
     */
    @SerializedName("storeCustomerBalanceChangeLogList")
    public List<StoreCustomerBalanceChangeLogDo> storeCustomerBalanceChangeLogList;
    @SerializedName("tax")
    public int tax;
    @SerializedName("decrementTaxAmount")
    public int decrementTaxAmount;
    @SerializedName("incrementTaxAmount")
    public int incrementTaxAmount;

    /**
     * shortageNum is a boxed Integer, but shortageAmount is a primitive int. A missing count reads
     * null while a missing amount reads 0.
     */
    @SerializedName("shortageNum")
    public Integer shortageNum;
    @SerializedName("shortageAmount")
    public int shortageAmount;

    @SerializedName("canceledTime")
    public String canceledTime;

    /**
     * A primitive int that reads 0 when the sale has no canceledNum in the response.
     */
    @SerializedName("canceledNum")
    public int canceledNum;

}
