/*
 * Gson-mapped, Serializable customer row for an indexed, multi-type list. getTarget hands the
 * customer name to the pinyin index base class, and getIndex picks the index-bar letter from the
 * stored pinyin. getEncryptPhone masks the phone for display, and getItemType returns the same
 * view type for every row.
 */
package com.android.app.haidaishop.service.data;

import android.text.TextUtils;

import com.android.app.haidaishop.utils.PhoneUtils;
import com.android.app.haidaishop.utils.StringUtils;
import com.android.app.haidaishop.widget.IndexBar.IIndex;
import com.android.app.haidaishop.widget.IndexBar.bean.BaseIndexPinyinBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoreCustomerListItemDo extends BaseIndexPinyinBean implements Serializable, MultiItemEntity, IIndex {

    @SerializedName("balance")
    public Integer balance;
    @SerializedName("createdBy")
    public Long createdBy;
    @SerializedName("createdByName")
    public String createdByName;
    @SerializedName("createdTime")
    public String createdTime;
    @SerializedName("customerName")
    public String customerName;
    @SerializedName("customerNamePinYin")
    public String customerNamePinYin;
    @SerializedName("customerPhone")
    public String customerPhone;
    @SerializedName("deptId")
    public Long deptId;
    @SerializedName("id")
    public Long id;
    @SerializedName("levelTag")
    public String levelTag;
    @SerializedName("managerUserId")
    public Long managerUserId;
    @SerializedName("managerUserName")
    public String managerUserName;
    @SerializedName("oweAmount")
    public Long ownAmount;
    @SerializedName("oweNum")
    public Integer oweNum;
    @SerializedName("star")
    public String star;
    @SerializedName("status")
    public String status;
    @SerializedName("topDeptId")
    public Long topDeptId;
    @SerializedName("updatedBy")
    public Long updatedBy;
    @SerializedName("updatedByName")
    public String updatedByName;
    @SerializedName("updatedTime")
    public String updatedTime;

    /**
     * Same three code lists as in StoreCustomerDo but named STAR and STATUS; this class never
     * reads them.
     */
    public static final String[] STAR = {"COMMON", "STAR"};
    public static final String[] STATUS = {"ENABLE", "DISABLE", "BLACK"};
    public static final String[] LEVELTAG = {"A", "B", "C"};

    /**
     * Supplies customerName as the target text BaseIndexPinyinBean requires; it may be null.
     */
    @Override
    public String getTarget() {
        return customerName;
    }

    @Override
    public String toString() {
        return "customerName='" + customerName;
    }


    /**
     * Null or empty gives --. A number shorter than 11 characters, such as 12345, is returned
     * unmasked; only 11 or more characters go to PhoneUtils.getEncryptPhone.
     */
    public String getEncryptPhone() {
        if (customerPhone == null || TextUtils.isEmpty(customerPhone)) {
            return "--";
        }
        if (customerPhone.length() < 11) {
            return customerPhone;
        }

        return PhoneUtils.getEncryptPhone(customerPhone);
    }

    /**
     * Uses the first pinyin character when StringUtils.isA2Z accepts it, so Zhang gives Z if Z is
     * accepted; otherwise it returns #. A null or empty customerNamePinYin throws here, because
     * charAt(0) needs at least one character.
     */
    @Override
    public String getIndex() {

        return StringUtils.isA2Z(customerNamePinYin.charAt(0)) ? customerNamePinYin.substring(0, 1) : "#";
    }

    /**
     * Fixed view type 1000 for the MultiItemEntity adapter, the same for every instance.
     */
    @Override
    public int getItemType() {
        return 1000;
    }
}
