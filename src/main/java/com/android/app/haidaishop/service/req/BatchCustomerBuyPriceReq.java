/*
 * A request body that sets customer purchase prices for a batch of goods within one customer and
 * department.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置商品的客户购买价
 */
public class BatchCustomerBuyPriceReq {
    /**
     * 客户id
     */
    @SerializedName("customerId")
    public long customerId;

    /***
     * 用户选中的部门ID
     */
    @SerializedName("deptId")
    public long deptId;

    /**
     * 批量商品ID
     */
    @SerializedName("goodsIds")
    public List<Long> goodsIds;

    /**
     * Starts goodsIds as an empty ArrayList, so callers can add ids right away without checking
     * for null. An unfilled request sends an empty list, not a missing one.
     */
    public BatchCustomerBuyPriceReq(long customerId, long deptId) {
        this.customerId = customerId;
        this.deptId = deptId;
        goodsIds = new ArrayList<>();
    }
}
