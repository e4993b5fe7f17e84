/*
 * Request body that creates or updates a store customer, with contact details, addresses, the
 * owning department, manager and merchandiser, and grading fields. The string arrays list the
 * values a caller picks for star, levelTag and status.
 */
package com.android.app.haidaishop.service.req;

import com.android.app.haidaishop.service.data.ConnectAddressDo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreCustomerCreateReq {
    @SerializedName(value = "addresses")
    public List<ConnectAddressDo> addresses;
    @SerializedName(value = "customerName")
    public String customerName;
    @SerializedName(value = "customerPhone")
    public String customerPhone;
    @SerializedName(value = "customerWx")
    public String customerWx;
    @SerializedName(value = "customerNum")
    public String customerNum;
    @SerializedName(value = "deptId")
    public Long deptId;
    /**
     * Boxed Long, so it can be left null.
     */
    @SerializedName(value = "id")
    public Long id;

    @SerializedName(value = "levelTag")
    public String levelTag;
    @SerializedName(value = "managerUserId")
    public Long managerUserId;
    @SerializedName(value = "merchandiserId")
    public Long merchandiserId;
    @SerializedName(value = "star")
    public String star;
    @SerializedName(value = "status")
    public String status;
    /**
     * Boxed Integer, so it can be left null.
     */
    @SerializedName(value = "tax")
    public Integer tax;

    /**
     * Values for star, where index 0 gives "COMMON" and index 1 gives "STAR".
     */
    public static final String[] STAR = {"COMMON", "STAR"};
    /**
     * Values for levelTag, in the order "A", "B", "C".
     */
    public static final String[] LEVELTAG = {"A", "B", "C"};
    /**
     * Values for status, in the order "ENABLE", "DISABLE", "BLACK".
     */
    public static final String[] STATUSED = {"ENABLE", "DISABLE", "BLACK"};

    /**
     * The getter and setter read and write the same public addresses field.
     */
    public List<ConnectAddressDo> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<ConnectAddressDo> addresses) {
        this.addresses = addresses;
    }
}
