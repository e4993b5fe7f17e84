/*
 * Holds an address with its region names and codes, parsed by Gson from the annotated keys. The
 * class is Serializable, so a whole instance can be written and read with Java serialization.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConnectAddressDo implements Serializable {

    /**
     * The two isDefault strings, used exactly as spelled here. String comparison is exact, so any
     * check of isDefault must match these values character for character.
     */
    public static final String[] ISDEFAULT = new String[]{"NORMAL", "DEAFULT"};

    @SerializedName(value = "id")
    public Long id;

    @SerializedName(value = "address")
    public String address;

    @SerializedName(value = "city")
    public String city;

    @SerializedName(value = "province")
    public String province;

    @SerializedName(value = "district")
    public String district;

    @SerializedName(value = "provinceCode")
    public String provinceCode;

    @SerializedName(value = "cityCode")
    public String cityCode;

    @SerializedName(value = "districtCode")
    public String districtCode;

    @SerializedName(value = "isDefault")
    public String isDefault;


}
