/*
 * Carries three cart totals as ints: item count, price and discount.
 */
package com.android.app.haidaishop.bus.home.billing.bean;

public class ShopCarBean {
    public int goodsTotal;//总数量
    public int priceTotal;//总价格
    public int discountPrice;//总优惠价格
}
