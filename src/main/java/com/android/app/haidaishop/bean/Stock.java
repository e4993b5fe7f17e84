/*
 * Stock figures for one SKU in one department: owe, stock and substandard counts plus a status
 * string, each under a Gson key equal to its field name.
 */
package com.android.app.haidaishop.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Stock implements Serializable{
    @SerializedName("oweNum")
    public int oweNum;
    @SerializedName("status")
    public String status;
    @SerializedName("stockNum")
    public int stockNum;
    @SerializedName("skuId")
    public long skuId;
    @SerializedName("deptId")
    public long deptId;
    @SerializedName("substandardNum")
    public int substandardNum;
}
