/*
 * Gson-mapped, Serializable store customer with contact, rank, status, manager and follow-up
 * staff, integer money fields and a list of addresses. The getters produce display values: the
 * balance divided by 100, the owed amount taken from the nested CustomerStatiDo, and the last two
 * characters of the name. The money and name getters return a fixed fallback when their source is
 * null or empty.
 */
package com.android.app.haidaishop.service.data;

import android.text.TextUtils;

import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.service.req.CustomerStatiDo;
import com.android.app.haidaishop.utils.PriceUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StoreCustomerDo implements Serializable {

    @SerializedName("balance")
    public Integer balance;
    @SerializedName("createdBy")
    public Long createdBy;
    @SerializedName("createdByName")
    public String createdByName;
    @SerializedName("createdTime")
    public String createdTime;
    @SerializedName("customerLabel")
    public String customerLabel;
    @SerializedName("customerName")
    public String customerName;
    @SerializedName("customerNamePhone")
    public String customerNamePhone;
    @SerializedName("customerNamePinYin")
    public String customerNamePinYin;
    @SerializedName("customerPhone")
    public String customerPhone;
    @SerializedName("deptId")
    public Long deptId;
    @SerializedName("id")
    public Long id;
    @SerializedName("levelTag")
    public String levelTag;
    @SerializedName("managerUserId")
    public Long managerUserId;
    @SerializedName("managerUserName")
    public String managerUserName;
    /**
     * Mapped from the oweAmount key, but getOwnAmount and getOwnAmountStr read
     * customerStatisticDo.oweAmount instead of this field.
     */
    @SerializedName("oweAmount")
    public Long ownAmount; //欠款金额
    @SerializedName("oweNum")
    public Integer oweNum;
    @SerializedName("customerStatisticDo")
    public CustomerStatiDo customerStatisticDo;
    @SerializedName("star")
    public String star;
    @SerializedName("status")
    public String status;
    @SerializedName("tax")
    public Integer tax;
    @SerializedName("topDeptId")
    public Long topDeptId;
    @SerializedName("updatedBy")
    public Long updatedBy;
    @SerializedName("updatedByName")
    public String updatedByName;
    @SerializedName("updatedTime")
    public String updatedTime;
    //客户配货单 微信号
    @SerializedName("customerWx")
    public String customerWx;
    @SerializedName("orderOweAmount")
    public Integer orderOweAmount;
    //客户配货单跟单员名称
    @SerializedName("merchandiserName")
    public String merchandiserName;
    //跟单员ID
    @SerializedName("merchandiserId")
    public Long merchandiserId;
    @SerializedName("userId")
    public Long userId;
    @SerializedName("customerNum")
    public String customerNum;
    @SerializedName("addresses")
    public List<ConnectAddressDo> addresses;

    /**
     * Code lists whose names pair them with star, status and levelTag, in this order; this class
     * never reads them, and StoreCustomerListItemDo holds identical copies.
     */
    public static final String[] STARS = {"COMMON", "STAR"};
    public static final String[] STATUSED = {"ENABLE", "DISABLE", "BLACK"};
    public static final String[] LEVELTAG = {"A", "B", "C"};

    /**
     * Divides by 100.0 to keep the fraction, so a balance of 1234 gives 12.34; null gives 0.
     */
    public double getBalance() {
        return balance == null ? 0 : (balance / 100.0);
    }

    /**
     * Returns 0 when the statistics object is missing; otherwise GoodsSettingHelper.div100
     * converts its oweAmount.
     */
    public double getOwnAmount() {
        if (customerStatisticDo == null) {
            return 0;
        }
        return GoodsSettingHelper.div100(customerStatisticDo.oweAmount);
    }

    /**
     * Puts the minus sign before the currency symbol: an oweAmount of -500 formats Math.abs(-500)
     * = 500 with the prefix -¥, while 500 gets just ¥. Missing statistics give ¥0.
     */
    public String getOwnAmountStr() {
        if (customerStatisticDo == null) {
            return "¥0";
        }
        if (customerStatisticDo.oweAmount < 0) {
            return "-¥" + PriceUtils.longToFloatToString(
                    Math.abs(customerStatisticDo.oweAmount));
        }
        return "¥" + PriceUtils.longToFloatToString(customerStatisticDo.oweAmount);

    }


    /**
     * Gives the last two characters, so ABCDE yields DE. Names of one or two characters come back
     * whole, and null or empty gives an empty string.
     */
    public String getCustomerNameLast() {
        if (TextUtils.isEmpty(customerName)) {
            return "";
        }
        if (customerName.length() <= 2) {
            return customerName;
        }
        int length = customerName.length();
        return customerName.substring(length - 2, length);

    }

    /**
     * Returns the stored list itself, not a copy, so changes to it show in this object;
     * setAddresses likewise keeps the caller's list.
     */
    public List<ConnectAddressDo> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<ConnectAddressDo> addresses) {
        this.addresses = addresses;
    }
}
