/*
 * Serializable user record for the merchandiser role, with display helpers for phone and
 * registration state, plus two unannotated fields used for screening.
 */
package com.android.app.haidaishop.service.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MerchandiserUserDo implements Serializable {

    /**
     * Unannotated, so Gson still binds it by field name from a key of the same name when one is
     * present.
     */
    public String screenType;
    public String value;


    /**
     * Static, so Gson neither reads nor writes it; it lists the two status strings.
     */
    public static final String[] STATUS = new String[]{"ENABLE", "DISABLE"};
    @SerializedName("bindPhone")
    public String bindPhone;
    @SerializedName("seled")
    public Boolean seled = false;


    @SerializedName("status")
    public String status;
    @SerializedName("name")
    public String name;
    @SerializedName("roleName")
    public String roleName;
    @SerializedName("roleId")
    public long roleId;
    @SerializedName("id")
    public long id;

    /**
     * Returns the stored phone, or "--" when it is null or empty, so views never show a blank.
     */
    public String getBindPhone() {
        String pbone = "--";
        if (!TextUtils.isEmpty(bindPhone))
            pbone = bindPhone;
        return pbone;
    }

    //判断是否注册
    public boolean isRegister() {
        // True for any non-null name, even an empty one; a null name means not registered.
        if (name != null) {
            return true;
        }
        return false;
    }

}
