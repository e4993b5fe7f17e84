/*
 * Holds a market record from JSON: its name, its province, city and district with their codes, a
 * street address, a sort order, a review status and audit fields.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class SysMarketBean {

    /**
     * Review state strings named for status; the field itself is a plain String.
     */
    public static final String[] STATUES = {"UNREVIEWED", "REVIEWED"};
    @SerializedName("address")
    public String address;
    @SerializedName("city")
    public String city;
    @SerializedName("cityCode")
    public String cityCode;
    @SerializedName("createdBy")
    public int createdBy;
    @SerializedName("createdTime")
    public String createdTime;
    @SerializedName("district")
    public String district;
    @SerializedName("districtCode")
    public String districtCode;
    @SerializedName("id")
    public Long id;
    @SerializedName("name")
    public String name;
    @SerializedName("province")
    public String province;
    @SerializedName("provinceCode")
    public String provinceCode;
    /**
     * Primitive int, so a missing key leaves 0 rather than null, unlike the boxed id.
     */
    @SerializedName("sort")
    public int sort;
    @SerializedName("status")
    public String status;
    @SerializedName("updatedBy")
    public int updatedBy;
    @SerializedName("updatedTime")
    public String updatedTime;

}
