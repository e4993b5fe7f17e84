/*
 * Gson-mapped summary row of a customer balance change whose getters turn raw values into display
 * values: a non-negative amount and a dash placeholder for empty text.
 */
package com.android.app.haidaishop.service.data;

import android.text.TextUtils;

import com.android.app.haidaishop.utils.PriceUtils;
import com.google.gson.annotations.SerializedName;

public class StoreCustomerBalanceChangeLogDo {

    @SerializedName("amount")
    public Integer amount;
    @SerializedName("createdBy")
    public Long createdBy;
    @SerializedName("createdByName")
    public String createdByName;
    @SerializedName("createdTime")
    public String createdTime;
    @SerializedName("id")
    public Long id;
    @SerializedName("orderRemitSerial")
    public String orderRemitSerial;

    /**
     * Converts through PriceUtils.intToFloat and drops the sign with Math.abs, so a change of -300
     * shows the same as 300; null gives 0.
     */
    public double getAmount() {
        return amount == null ? 0 : Math.abs(PriceUtils.intToFloat(amount));
    }

    /**
     * TextUtils.isEmpty covers both null and empty, so either shows the dash placeholder;
     * getCreatedByName does the same.
     */
    public String getOrderRemitSerial() {
        return TextUtils.isEmpty(orderRemitSerial)?"——":orderRemitSerial;
    }

    public String getCreatedByName() {
        return TextUtils.isEmpty(createdByName)?"——":createdByName;
    }

}
