/*
 * Holds one department config entry as Gson reads it: its group and type as enums, the value as a
 * string together with its type label, and a list of StoreConfigDataEnum values.
 */
package com.android.app.haidaishop.service.data;

import com.android.app.haidaishop.bean.StoreConfigDataEnum;
import com.android.app.haidaishop.bean.StoreConfigGroupEnum;
import com.android.app.haidaishop.bean.StoreConfigTypeEnum;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeptDefaultConfigDo {
    @SerializedName("id")
    public Long id;

    @SerializedName("groupType")
    public StoreConfigGroupEnum groupType;

    @SerializedName("type")
    public StoreConfigTypeEnum type;

    @SerializedName("deptId")
    public long deptId;

    @SerializedName("configDateType")
    public String configDateType;

    @SerializedName("configDate")
    public String configDate;

    /**
     * It has no annotation and is primitive, so it stays 0 unless a JSON key configId or client
     * code sets it.
     */
    public long configId;

    @SerializedName("storeConfigDataList")
    public List<StoreConfigDataEnum> storeConfigDataList;
}
