/*
 * Request body that creates or updates a market record, with its name, region names, region codes,
 * street address, sort order and review status. Every field is a boxed or reference type.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class SaveOrUpdateSysMarketReq {
    @SerializedName(value = "id")
    public Long id;
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "province")
    public String province;
    @SerializedName(value = "city")
    public String city;
    @SerializedName(value = "district")
    public String district;
    @SerializedName(value = "provinceCode")
    public String provinceCode;
    @SerializedName(value = "cityCode")
    public String cityCode;
    @SerializedName(value = "districtCode")
    public String districtCode;
    @SerializedName(value = "address")
    public String address;
    @SerializedName(value = "sort")
    public Integer sort;
    //审核
    @SerializedName(value = "status")
    public String status;
    /**
     * Values for status: index 0 gives "UNREVIEWED" and index 1 gives "REVIEWED".
     */
    public static final String[] STATUS = {"UNREVIEWED", "REVIEWED"};
}
