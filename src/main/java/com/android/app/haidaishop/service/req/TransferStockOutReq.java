/*
 * Gson request body for a stock-out transfer. It holds header counts, an order label, a remark and
 * a custom time, plus goods lines as TransferGoodsReq items, each under the JSON key named beside
 * it.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransferStockOutReq {
      @SerializedName("stockOutNum")
      public Integer stockOutNum;
      @SerializedName("stockOutStyleNum")
      public Integer stockOutStyleNum;
      @SerializedName("orderLabel")
      public Long orderLabel;
      @SerializedName("remark")
      public String remark;
      @SerializedName("goods")
      public List<TransferGoodsReq> goods;
      /**
       * This field is primitive, so it is always present in the JSON and is never null. The boxed
       * fields above can be null instead.
       */
      @SerializedName("id")
      public long id;
      @SerializedName("customizeTime")
      public String customizeTime;

    public TransferStockOutReq(long id, String customizeTime, Integer stockOutNum, Integer stockOutStyleNum, Long orderLabel, String remark, List<TransferGoodsReq> goods) {
        this.id = id;
        this.customizeTime = customizeTime;
        this.stockOutNum = stockOutNum;
        this.stockOutStyleNum = stockOutStyleNum;
        this.orderLabel = orderLabel;
        this.remark = remark;
        this.goods = goods;
    }
}
