/*
 * Gson body for receiving a transfer into stock. The outer request holds order-level totals and
 * flags plus a list of Goods. Each Goods holds its own stockInNum and a list of Skus with per-SKU
 * counts. Callers build the nesting from the inside out: they create Skus, wrap them in Goods,
 * then pass the goods list to the outer constructor. Goods turns an empty remark into null, but
 * the outer constructor stores its remark unchanged.
 */
package com.android.app.haidaishop.service.req;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 请求参数：调入
 */

public class TransferStockInReq {
    @SerializedName("id")
    public Long id;
    @SerializedName("customizeTime")
    public String customizeTime;
    @SerializedName("stockInNum")
    public Integer stockInNum;
    @SerializedName("stockInStyleNum")
    public Integer stockInStyleNum;
    @SerializedName("orderLabel")
    public Long orderLabel;
    @SerializedName("remark")
    public String remark;
    /**
     * Both flags are boxed Booleans, so null is distinct from false.
     */
    @SerializedName("importUnSaleGoods")
    public Boolean importUnSaleGoods;
    @SerializedName("autoFinish")
    public Boolean autoFinish;
    @SerializedName("goods")
    public List<Goods> goods;

    /**
     * One goods line in the stock-in; id is the existing line id and goodsId is the item.
     */
    public static class Goods {
        @SerializedName("id")
        public Long id;
        @SerializedName("goodsId")
        public Long goodsId;
        @SerializedName("stockInNum")
        public Integer stockInNum;
        @SerializedName("skus")
        public List<Skus> skus;
        @SerializedName("remark")
        public String remark;

        /**
         * An empty remark becomes null here, so "" and null are sent the same way.
         */
        public Goods(Long id, Long goodsId, Integer stockInNum, List<Skus> skus, String remark) {
            this.id = id;
            this.goodsId = goodsId;
            this.stockInNum = stockInNum;
            this.remark = TextUtils.isEmpty(remark) ? null : remark;
            this.skus = skus;
        }

        /**
         * One SKU's received count within a goods line.
         */
        public static class Skus {
            @SerializedName("id")
            public Long id;
            @SerializedName("goodsId")
            public Long goodsId;
            @SerializedName("skuId")
            public Long skuId;
            @SerializedName("stockInNum")
            public Integer stockInNum;

            /**
             * Keeps all four values as given; nothing checks that goodsId matches the enclosing
             * Goods.
             */
            public Skus(Long id, Long goodsId, Long skuId, Integer stockInNum) {
                this.id = id;
                this.goodsId = goodsId;
                this.skuId = skuId;
                this.stockInNum = stockInNum;
            }
        }


    }

    /**
     * Every field comes straight from the arguments; unlike the nested Goods, remark is not
     * normalized, so an empty string is sent as given.
     */
    public TransferStockInReq(Long id, String customizeTime, Integer stockInNum,
                              Integer stockInStyleNum, Long orderLabel, String remark,
                              Boolean importUnSaleGoods, Boolean autoFinish, List<Goods> goods) {
        this.id = id;
        this.customizeTime = customizeTime;
        this.stockInNum = stockInNum;
        this.stockInStyleNum = stockInStyleNum;
        this.orderLabel = orderLabel;
        this.remark = remark;
        this.importUnSaleGoods = importUnSaleGoods;
        this.autoFinish = autoFinish;
        this.goods = goods;

    }
}
