/*
 * Request for the distribution of sale goods items within a warehouse, given as a list of sale
 * goods ids with a status. The three constructors differ in how the id list is stored and which
 * order ids they fill.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SaleGoodsSkuDistributionReq {

    /**
     * Status values for the status field, matching the constants in SaleDistributionPageReq.
     */
    public static final String HIVE_DISTRIBUTION_NUM = "HIVE_DISTRIBUTION_NUM";
    public static final String HIVE_SHORTAGE_NUM = "HIVE_SHORTAGE_NUM";

    @SerializedName(value = "orderSaleId")
    public Long orderSaleId;

    @SerializedName(value = "orderDeliveryId")
    public Long orderDeliveryId;

    @SerializedName(value = "orderSaleGoodsIds")
    public List<Long> orderSaleGoodsIds;
    @SerializedName(value = "warehouseId")
    public Long warehouseId;
    @SerializedName(value = "status")
    public String status;

    /**
     * Copies the given ids into a new ArrayList, so later changes to the caller's list are not
     * seen; a null list throws from addAll.
     */
    public SaleGoodsSkuDistributionReq(Long warehouseId, List<Long> orderSaleGoodsId, Long orderSaleId, String status) {
        this.warehouseId = warehouseId;
        this.status = status;
        orderSaleGoodsIds = new ArrayList<>();
        orderSaleGoodsIds.addAll(orderSaleGoodsId);
        this.orderSaleId = orderSaleId;
    }


    /**
     * 单个 orderSaleGoodsId 包装为集合，orderDeliveryId 为 -1 时不传
     */
    public SaleGoodsSkuDistributionReq(Long warehouseId, Long orderSaleGoodsId, String status, long orderDeliveryId) {
        // The single id is wrapped and then copied into a new ArrayList by the list constructor,
        // with orderSaleId left null.
        this(warehouseId, Collections.singletonList(orderSaleGoodsId), null, status);
        // Only -1 becomes null; 0 or any other value is sent as the delivery id, so -1 gives null
        // while 7 gives 7.
        this.orderDeliveryId = orderDeliveryId == -1 ? null : orderDeliveryId;


    }

    /**
     * Unlike the first constructor, this keeps the caller's list itself rather than a copy, and
     * leaves both order ids null.
     */
    public SaleGoodsSkuDistributionReq(Long warehouseId, List<Long> orderSaleGoodsIds, String status) {
        this.warehouseId = warehouseId;
        this.orderSaleGoodsIds = orderSaleGoodsIds;
        this.status = status;
    }

}
