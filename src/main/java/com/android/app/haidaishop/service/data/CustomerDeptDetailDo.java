/*
 * Holds a department's contact details, location names and codes, and a set of expiry dates, all
 * parsed by Gson from the annotated keys. The class is Serializable, so an instance can be written
 * with Java serialization. Every date field, including createdTime, is kept as the raw String from
 * the response. Nothing here parses or compares those dates, so any date logic must first parse
 * the text.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerDeptDetailDo implements Serializable {

    @SerializedName(value = "id")
    public Long id;

    @SerializedName(value = "deptId")
    public Long deptId;

    @SerializedName(value = "marketId")
    public Long marketId;

    @SerializedName(value = "address")
    public String address;

    @SerializedName(value = "phone")
    public String phone;

    @SerializedName(value = "wx")
    public String wx;

    @SerializedName(value = "createdTime")
    public String createdTime;

    /**
     * Each expiry field is a plain String and is null when its key is absent from the response.
     */
    @SerializedName(value = "offlineExpiryDate")
    public String offlineExpiryDate;

    @SerializedName(value = "appBiExpiryDate")
    public String appBiExpiryDate;

    @SerializedName(value = "dataBackgroundExpiryDate")
    public String dataBackgroundExpiryDate;

    @SerializedName(value = "transferExpiryDate")
    public String transferExpiryDate;

    @SerializedName(value = "substandardStockExpiryDate")
    public String substandardStockExpiryDate;

    @SerializedName(value = "baseExpiryDate")
    public String baseExpiryDate;

    @SerializedName(value = "customerQuotationExpiryDate")
    public String customerQuotationExpiryDate;

    @SerializedName(value = "logo")
    public String logo;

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
}
