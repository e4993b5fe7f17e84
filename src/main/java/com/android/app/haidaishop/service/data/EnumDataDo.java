/*
 * Named group of enum entries as returned by the service.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnumDataDo {
    @SerializedName("name")
    public String name;
    /**
     * Entries of this group; null when the key is absent.
     */
    @SerializedName("data")
    public List<EnumDo> data;
}
