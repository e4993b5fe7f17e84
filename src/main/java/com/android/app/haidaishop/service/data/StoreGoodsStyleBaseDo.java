/*
 * Holds a style entry with id, name, code and sort. It also has a colorName that is read through a
 * getter which never returns null.
 */
package com.android.app.haidaishop.service.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoreGoodsStyleBaseDo implements Serializable {

    @SerializedName("id")
    public Long id;

    @SerializedName("name")
    public String name;

    /**
    * 传给后台
    * */
    @SerializedName("code")
    public String code;

    @SerializedName("sort")
    public Integer sort;

    public String colorName;
    /**
     * Returns an empty string for a null or empty colorName, so callers can show it without a null
     * check.
     */
    public String getColorName() {
        if (TextUtils.isEmpty(colorName)) {
            return "";
        }
        return colorName;
    }
}
