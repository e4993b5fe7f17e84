/*
 * Paged query for distribution records of a store and warehouse, optionally narrowed to one goods
 * item, customer and delivery order. The full constructor sets every field; the shorter one and
 * the shortage factory both route into it.
 */
package com.android.app.haidaishop.service.req;

public class SaleDistributionPageReq {


    /**
     * Status values for the status field; the same two strings are also declared in
     * SaleGoodsSkuDistributionReq.
     */
    public static final String HIVE_DISTRIBUTION_NUM = "HIVE_DISTRIBUTION_NUM";
    public static final String HIVE_SHORTAGE_NUM = "HIVE_SHORTAGE_NUM";

    /**
     * warehouseId and customerDeptId are primitives and always sent; the boxed filters can be
     * null.
     */
    public long warehouseId;
    public long customerDeptId;
    public Long goodsId;
    public Long customerId;
    public String status;

    public Long orderDeliveryId;

    public SaleDistributionPageReq(long customerDeptId, long warehouseId, Long goodsId, Long customerId, String status, Long orderDeliveryId) {
        this.customerId = customerId;
        this.status = status;
        this.goodsId = goodsId;
        this.warehouseId = warehouseId;
        this.customerDeptId = customerDeptId;
        this.orderDeliveryId = orderDeliveryId;
    }

    public SaleDistributionPageReq(long customerDeptId, long warehouseId, Long goodsId, Long customerId, String status) {
        // Leaves orderDeliveryId null, so no delivery order filter is set.
        this(customerDeptId, warehouseId, goodsId, customerId, status, null);
    }

    /**
     * Takes the delivery id as a primitive and treats 0 as no delivery order, so 0 becomes null
     * while 42 is kept as 42.
     */
    public static SaleDistributionPageReq buildReqByHiveShortageNum(long customerDeptId, long warehouseId, Long goodsId, Long customerId, long orderDeliveryId) {

        Long orderId = null;
        if (orderDeliveryId != 0){
            orderId = orderDeliveryId;
        }
        return new SaleDistributionPageReq(customerDeptId, warehouseId, goodsId, customerId, HIVE_SHORTAGE_NUM, orderId);

    }

}
