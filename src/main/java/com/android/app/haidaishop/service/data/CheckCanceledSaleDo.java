/*
 * Holds three flags parsed by Gson from the keys in the annotations. Each flag is a primitive
 * boolean, so an absent key reads as false.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class CheckCanceledSaleDo {

    @SerializedName("hasDeliverySale")
    public boolean hasDeliverySale;

    @SerializedName("hasSale")
    public boolean hasSale;

    @SerializedName("hasStoreCustomerBalanceChange")
    public boolean hasStoreCustomerBalanceChange;
}
