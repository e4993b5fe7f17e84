/*
 * Gson-mapped group of store settings, pairing a StoreConfigGroupEnum with its StoreConfigListBean
 * entries.
 */
package com.android.app.haidaishop.service.data;

import com.android.app.haidaishop.bean.StoreConfigGroupEnum;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreConfigRespDo {
    @SerializedName("group")
    public StoreConfigGroupEnum group;
    @SerializedName("storeConfigList")
    public List<StoreConfigListBean> storeConfigList;
}
