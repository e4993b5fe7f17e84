package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

/**
 * Order counts for one customer department. The counts are boxed, so a missing count is null, not
 * 0.
 */
public class WarehouseIndexRespDo {
    //"customerDeptId": Long//  客户ID
    //"notFulfilledOrderSaleNum": Integer//  未配货订单
    //"receivedOrderSaleNum": Integer//  已配货货物
    //"deliveredOrderSaleNum": Integer//  已发货订单
    @SerializedName("customerDeptId")
    public Long customerDeptId;
    @SerializedName("deliveredOrderSaleNum")
    public Integer deliveredOrderSaleNum;
    @SerializedName("notFulfilledOrderSaleNum")
    public Integer notFulfilledOrderSaleNum;
    @SerializedName("receivedOrderSaleNum")
    public Integer receivedOrderSaleNum;

}
