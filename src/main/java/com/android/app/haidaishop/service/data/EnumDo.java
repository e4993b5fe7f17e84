/*
 * One enum entry pairing a name, a description and an int value.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class EnumDo {
    @SerializedName("name")
    public String name;
    @SerializedName("desc")
    public String desc;
    /**
     * Primitive, so an absent key leaves it at 0.
     */
    @SerializedName("value")
    public int value;
}
