/*
 * Carries just the id of an inventory record.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class InventoryDo {
    @SerializedName("id")
    public long id;
}
