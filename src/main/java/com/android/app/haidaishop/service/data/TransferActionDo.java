/*
 * Holds one recorded action on a transfer order from JSON: who created it and when, the sub-order
 * it belongs to, and the applied, stock-out and stock-in piece and style counts. The raw type
 * string stays in its field, and getType turns it into an ActionEnum for callers.
 */
package com.android.app.haidaishop.service.data;

import com.android.app.haidaishop.bus.transfer.bean.ActionEnum;
import com.google.gson.annotations.SerializedName;

public class TransferActionDo {

//    "applyNum":Integer //申请数量
//    "applyStyleNum":Integer //申请款数
//    "createdByName":String //创建人姓名
//    "createdTime":String //创建时间
//    "orderStockDeptId":Long //子订单部门ID
//    "orderStockId":Long //子订单ID
//    "orderStockSerial":String //子订单编号
//    "orderTransferId":Long //调拨单ID
//    "stockInNum":Integer //入库数量
//    "stockInStyleNum":Integer //入库款数
//    "stockOutNum":Integer //出库数量
//    "stockOutStyleNum":Integer //出库款数
//    "type":String //操作类型

    @SerializedName("applyNum")
    public Integer applyNum;
    @SerializedName("applyStyleNum")
    public Integer applyStyleNum;
    @SerializedName("createdByName")
    public String createdByName;
    @SerializedName("createdTime")
    public String createdTime;
    @SerializedName("orderStockDeptId")
    public Long orderStockDeptId;
    @SerializedName("orderStockId")
    public Long orderStockId;
    @SerializedName("orderStockSerial")
    public String orderStockSerial;
    @SerializedName("orderTransferId")
    public Long orderTransferId;
    @SerializedName("stockInNum")
    public Integer stockInNum;
    @SerializedName("stockInStyleNum")
    public Integer stockInStyleNum;
    @SerializedName("stockOutNum")
    public Integer stockOutNum;
    @SerializedName("stockOutStyleNum")
    public Integer stockOutStyleNum;
    /**
     * Kept as the raw server string; read it through getType.
     */
    @SerializedName("type")
    public String type;

    /**
     * Maps the stored string through ActionEnum.getEnum on each call rather than caching the
     * result, so any change to type changes what this returns.
     */
    public ActionEnum getType(){
        return ActionEnum.getEnum(type);
    }
}
