/*
 * Gson-mapped entry of one store setting: its group, type, chosen value and the list of allowed
 * values, each held as an enum from the bean package.
 */
package com.android.app.haidaishop.service.data;

import com.android.app.haidaishop.bean.StoreConfigDataEnum;
import com.android.app.haidaishop.bean.StoreConfigGroupEnum;
import com.android.app.haidaishop.bean.StoreConfigTypeEnum;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreConfigListBean {

    @SerializedName("group")
    public StoreConfigGroupEnum group;
    @SerializedName("storeConfigDataList")
    public List<StoreConfigDataEnum> storeConfigDataList;
    @SerializedName("type")
    public StoreConfigTypeEnum type;
    @SerializedName("value")
    public StoreConfigDataEnum value;
    /**
     * configId and deptId have no SerializedName, so Gson uses these names, and each is 0 when
     * absent.
     */
    public long configId;
    public long deptId;
}
