/*
 * Holds one style entry, a size or a colour, as Gson reads it from JSON; toString yields the name
 * so list adapters can show the entry directly.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class StoreGoodsStyleItemDo {

    public static final String TYPE_COLOR = "COLOUR";
    public static final String TYPE_SIZE = "SIZE";

    @SerializedName("code")
    public String code;
    @SerializedName("color")
    public String color;
    @SerializedName("id")
    public Long id;
    @SerializedName("name")
    public String name;

    @SerializedName("sort")
    public long sort;
    @SerializedName("styleGroupId")
    public long styleGroupId;

    /**
     * Typed Object, so Gson stores whatever JSON value arrives here, for example a JSON string as
     * a String.
     */
    @SerializedName("type")
    public Object   type;

    @Override
    public String toString() {
        return name;
    }
}
