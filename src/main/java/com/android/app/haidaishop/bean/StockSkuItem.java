/*
 * Holds one SKU id and its quantity, which Gson serializes as skuId and num.
 */
package com.android.app.haidaishop.bean;

import com.google.gson.annotations.SerializedName;

public class StockSkuItem {

  @SerializedName("skuId") public long skuId;
  @SerializedName("num") public int num;

  public StockSkuItem(long skuId, int num) {
    this.skuId = skuId;
    this.num = num;
  }
}
