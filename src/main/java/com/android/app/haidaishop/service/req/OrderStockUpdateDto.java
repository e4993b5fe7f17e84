/*
 * Update body for one stock order: its remark, a change reason, and per-goods remarks in the
 * nested list. Both constructors set the order id, and changeReason and remarks are assigned
 * afterwards.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderStockUpdateDto {

    @SerializedName("id")
    public long id;
    //订单备注
    @SerializedName("remark")
    public String remark;


    public OrderStockUpdateDto(long id, String remark) {
        this.id = id;
        this.remark = remark;
    }

    /**
     * Leaves remark null.
     */
    public OrderStockUpdateDto(long id) {
        this.id = id;
    }

    @SerializedName("changeReason")
    public String changeReason;
    @SerializedName("remarks")
    public List<OrderStockGoodsRemark> remarks;

    /**
     * Pairs one goods line's id with its remark. Both values are set only by the constructor.
     */
    public static class OrderStockGoodsRemark {
        @SerializedName("id")
        public long id;
        @SerializedName("remark")
        public String remark;

        public OrderStockGoodsRemark(long id, String remark) {
            this.id = id;
            this.remark = remark;
        }
    }
}
