/*
 * Pairs two lists from one response: department entries and ColorBean stock entries. Each list is
 * null when its key is absent.
 */
package com.android.app.haidaishop.service.data;

import com.android.app.haidaishop.bean.ColorBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OtherStoreStockDo {

    @SerializedName("deptDos")
    public List<CustomerDeptDo> deptDos;

    @SerializedName("stockDos")
    public List<ColorBean> stockDos;
}
