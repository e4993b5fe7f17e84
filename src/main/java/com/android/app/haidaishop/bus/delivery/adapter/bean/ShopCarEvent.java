/*
 * Mutable carrier of customer, goods, sale and sale goods ids plus a delivery count for one cart
 * change.
 */
package com.android.app.haidaishop.bus.delivery.adapter.bean;

public class ShopCarEvent {

    public long customerId;
    public long goodsId;
    public long orderSaleGoodsId;
    public int deliveryNum;
    public long orderSaleId;

    /**
     * Sets all five fields back to 0, so one instance can be reused.
     */
    public void resetData() {
        customerId = 0;
        goodsId = 0;
        orderSaleGoodsId = 0;
        deliveryNum = 0;
        orderSaleId = 0;
    }
}
