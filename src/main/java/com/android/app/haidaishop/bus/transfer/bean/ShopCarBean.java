/*
 * Holds two public, mutable counts, both set together by the single constructor.
 */
package com.android.app.haidaishop.bus.transfer.bean;

public class ShopCarBean {
  public int goodsSkuTotal;  //总数量
  public int goodsStyleTotal; //商品种类

  public ShopCarBean(int goodsSkuTotal, int goodsStyleTotal) {
    this.goodsSkuTotal = goodsSkuTotal;
    this.goodsStyleTotal = goodsStyleTotal;
  }
}
