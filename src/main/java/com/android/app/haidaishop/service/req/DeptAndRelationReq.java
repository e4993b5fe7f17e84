/*
 * Query for merchant depts, filtered by a list of dept types and a status, with flags that choose
 * which extra data comes back. The constants supply the allowed status and dept type strings.
 * createShop builds the common case of every type that is a shop, a storehouse or both.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DeptAndRelationReq {
    public static final String STATUS_ENABLE = "ENABLE";//启用
    public static final String STATUS_DISABLE = "DISABLE";//禁用
    public static final String STATUS_EXPIRED = "EXPIRED";//过期 不通过

    /**
     * 公司
     */
    public static final String DEPT_TYPE_COMPANY = "COMPANY";
    /**
     * 工厂
     */
    public static final String DEPT_TYPE_FACTORY = "FACTORY";
    /**
     * 商铺且仓库
     */
    public static final String DEPT_TYPE_SHOP_AND_STOREHOUSE = "SHOP_AND_STOREHOUSE";
    /**
     * 仓库
     */
    public static final String DEPT_TYPE_STOREHOUSE = "STOREHOUSE";
    /**
     * 商铺
     */
    public static final String DEPT_TYPE_SHOP = "SHOP";

    @SerializedName("status")
    public String status;
    /**
     * Defaults to true, so role names are requested unless a caller clears the flag; the other two
     * flags default to false.
     */
    @SerializedName("returnRoleName")
    public boolean returnRoleName = true;
    @SerializedName("returnRelation")
    public boolean returnRelation;
    @SerializedName("returnCustomerNum")
    public boolean returnCustomerNum;
    @SerializedName("deptTypes")
    public List<String> deptTypes;


    /**
     * Stores the list reference as given. returnRoleName keeps its true default and
     * returnCustomerNum stays false.
     */
    public DeptAndRelationReq(List<String> deptTypes, boolean returnRelation, String status) {
        this.status = status;
        this.deptTypes = deptTypes;
        this.returnRelation = returnRelation;
    }

    /**
     * Picks SHOP_AND_STOREHOUSE, STOREHOUSE and SHOP, leaving out COMPANY and FACTORY. For
     * example, createShop(true, STATUS_ENABLE) asks for enabled shops and warehouses together with
     * their relations.
     */
    public static DeptAndRelationReq createShop(boolean returnRelation, String status) {
        List<String> deptTypes = new ArrayList<>();
        deptTypes.add(DeptAndRelationReq.DEPT_TYPE_SHOP_AND_STOREHOUSE);
        deptTypes.add(DeptAndRelationReq.DEPT_TYPE_STOREHOUSE);
        deptTypes.add(DeptAndRelationReq.DEPT_TYPE_SHOP);
        return  new DeptAndRelationReq(deptTypes,returnRelation,status);
    }
}
