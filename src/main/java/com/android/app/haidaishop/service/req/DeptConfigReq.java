/*
 * Request for one dept's configuration, limited to chosen config groups. The two factories each
 * build a fresh list holding a fixed set of groups.
 */
package com.android.app.haidaishop.service.req;

import com.android.app.haidaishop.bean.StoreConfigGroupEnum;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so instances come from the default constructor and the factories
 * fill both fields.
 */
public class DeptConfigReq {

    //公司商铺ID
    @SerializedName("customerDeptId")
    public long customerDeptId;
    //配置分组
    @SerializedName("groupTypeList")
    public List<StoreConfigGroupEnum> groupTypeList;

    /**
     * Print settings only: the list holds the single PRINT group.
     */
    public static DeptConfigReq createGetPrintConfigReq(long customerDeptId) {
        DeptConfigReq req = new DeptConfigReq();
        req.customerDeptId = customerDeptId;
        List<StoreConfigGroupEnum> groupTypeList = new ArrayList<>();
        groupTypeList.add(StoreConfigGroupEnum.PRINT);
        req.groupTypeList = groupTypeList;
        return req;
    }

    /**
     * Asks for five groups, in this order: PRICE, NUCLEAR, DISTRIBUTION, STOCK, ORDER_EDIT. PRINT
     * is not among them, so print settings need the other factory.
     */
    public static DeptConfigReq createGetDeptConfigReq(long customerDeptId) {
        DeptConfigReq req = new DeptConfigReq();
        req.customerDeptId = customerDeptId;
        List<StoreConfigGroupEnum> groupTypeList = new ArrayList<>();
        groupTypeList.add(StoreConfigGroupEnum.PRICE);
        groupTypeList.add(StoreConfigGroupEnum.NUCLEAR);
        groupTypeList.add(StoreConfigGroupEnum.DISTRIBUTION);
        groupTypeList.add(StoreConfigGroupEnum.STOCK);
        groupTypeList.add(StoreConfigGroupEnum.ORDER_EDIT);
        req.groupTypeList = groupTypeList;
        return req;
    }
}
