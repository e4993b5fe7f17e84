/*
 * Serializable color entry with a Gson-mapped id and name, plus the list of sizes in that color.
 */
package com.android.app.haidaishop.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ColorBean implements Serializable {
    @SerializedName("colorId")
    public long colorId;
    @SerializedName("colorName")
    public String colorName;
    @SerializedName("sizes")
    public List<SizeBean> sizes;
}
