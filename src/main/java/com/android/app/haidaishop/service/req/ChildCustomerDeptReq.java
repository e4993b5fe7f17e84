/*
 * A request body that lists the child customer departments under a department, optionally with
 * customer counts. buildGetChildDeptReq fills a ready request from the current user.
 */
package com.android.app.haidaishop.service.req;

import com.android.app.haidaishop.utils.UserUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChildCustomerDeptReq {
    /**
     * The dept type codes go into deptTypes, and the STATUS_ codes are the values the status field
     * takes.
     */
    public static final String DEPT_TYPE_COMPANY = "COMPANY";       //公司
    public static final String DEPT_TYPE_FACTORY = "FACTORY";      //工厂
    public static final String DEPT_TYPE_SHOP = "SHOP";           //门店
    public static final String DEPT_TYPE_SHOP_AND_STOREHOUSE = "SHOP_AND_STOREHOUSE";       //门店兼仓库
    public static final String DEPT_TYPE_STOREHOUSE = "STOREHOUSE";   //仓库
    public static final String STATUS_DISABLE = "DISABLE";   //失效
    public static final String STATUS_ENABLE = "ENABLE";//正常
    public static final String STATUS_EXPIRED = "EXPIRED";    //过期



    @SerializedName("customerDeptId")
    public long customerDeptId;

    @SerializedName("deptTypes")
    public List<String> deptTypes;

    @SerializedName("returnCustomerNum")
    public boolean returnCustomerNum;

    @SerializedName("status")
    public String status;


    /**
     * Always asks for the three types shop-and-storehouse, storehouse and shop, so company and
     * factory departments are not requested. isReturnStaffNum becomes returnCustomerNum. status is
     * passed through unchanged and may be null. customerDeptId is read from
     * UserUtils.getParentDeptId() at build time, so a later change is not reflected.
     */
    public static ChildCustomerDeptReq buildGetChildDeptReq(boolean isReturnStaffNum, String status) {
        ChildCustomerDeptReq req = new ChildCustomerDeptReq();
        List<String> deptTypes = new ArrayList<>();
        deptTypes.add(DEPT_TYPE_SHOP_AND_STOREHOUSE);
        deptTypes.add(DEPT_TYPE_STOREHOUSE);
        deptTypes.add(DEPT_TYPE_SHOP);
        req.deptTypes = deptTypes;
        req.returnCustomerNum = isReturnStaffNum;
        req.status = status;
        req.customerDeptId = UserUtils.getParentDeptId();

        return req;
    }
}
