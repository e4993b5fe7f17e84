/*
 * A Gson-mapped remark on an order, or on one goods line of an order, together with its audit
 * fields. It implements Serializable so it can pass through Java serialization. The two
 * constructors build a new remark from an order id, an order type and text, and the second also
 * sets the goods id.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RemarkDo implements Serializable {

    /**
     * Candidate orderType values, matched as exact strings.
     */
    public static final String TYPE_SALE = "ORDER_SALE";

    public static final String TYPE_DELIVERY = "ORDER_DELIVERY";
    public static final String TYPE_TRANSFER = "ORDER_TRANSFER";
    public static final String TYPE_REMIT = "ORDER_REMIT";

    @SerializedName("id")
    public Long id;
    @SerializedName("orderId")
    public Long orderId;
    /**
     * The JSON key orderGoodsId maps to the field goodsId. Search by the wire name when tracing
     * this value.
     */
    @SerializedName("orderGoodsId")
    public Long goodsId;
    @SerializedName("orderType")
    public String orderType;
    @SerializedName("remark")
    public String remark;
    @SerializedName("createdBy")
    public Long createdBy;
    @SerializedName("createdByName")
    public String createdByName;
    @SerializedName("createdTime")
    public String createdTime;
    @SerializedName("updatedBy")
    public Long updatedBy;
    @SerializedName("updatedByName")
    public String updatedByName;
    @SerializedName("updatedTime")
    public String updatedTime;

    /**
     * Leaves goodsId, id and every audit field null. Gson's default writer skips null fields, so a
     * serialized new remark carries only orderId, orderType and remark.
     */
    public RemarkDo(Long orderId, String orderType, String remark) {
        this.orderId = orderId;
        this.orderType = orderType;
        this.remark = remark;
    }

    /**
     * Same as the three-argument constructor, but also fills goodsId. That goodsId is serialized
     * under the key orderGoodsId.
     */
    public RemarkDo(Long orderId, Long orderGoodsId, String orderType, String remark) {
        this.orderId = orderId;
        this.goodsId = orderGoodsId;
        this.orderType = orderType;
        this.remark = remark;
    }
}
