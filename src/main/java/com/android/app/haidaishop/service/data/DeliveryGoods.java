/*
 * Holds one delivered goods line: its links to the sale order and its goods, the count, prices and
 * amount, a remark, and breakdowns of the quantity. deliveryGoodsSkuList gives one flat row per
 * SKU. The nested types describe a grid of colors, each with its sizes, where each size cell holds
 * a Data row with the same ids and amounts as a SKU row.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DeliveryGoods {


    @SerializedName("id")
    public Long id;

    @SerializedName("orderDistributionGoodsId")
    public Long orderDistributionGoodsId;

    @SerializedName("orderSaleGoodsId")
    public Long orderSaleGoodsId;

    @SerializedName("orderSaleId")
    public Long orderSaleId;

    @SerializedName("orderSaleSerial")
    public String orderSaleSerial;

    @SerializedName("orderSaleCustomizeTime")
    public String orderSaleCustomizeTime;

    /**
     * goodsId and goodsNum are primitives, so a key missing from the JSON leaves 0, while the
     * boxed ids and prices stay null.
     */
    @SerializedName("goodsId")
    public long goodsId;

    @SerializedName("orderGoodsVoList")
    public ArrayList<OrderGoodsVo> orderGoodsVoList;

    @SerializedName("goodsNum")
    public int goodsNum;

    @SerializedName("price")
    public Integer price;

    @SerializedName("taxPrice")
    public Integer taxPrice;

    @SerializedName("taxReceivableAmount")
    public Integer taxReceivableAmount;

    @SerializedName("remark")
    public String remark;

    @SerializedName("deliveryGoodsSkuList")
    public ArrayList<DeliveryGoodsSkuDoList> deliveryGoodsSkuList;

    /**
     * A color and size grid: one entry per color, whose sizes list holds one Sizes cell for each
     * size.
     */
    public static class OrderGoodsVoList {
        @SerializedName("goodsColor")
        public GoodsColor goodsColor;

        @SerializedName("sizes")
        public ArrayList<Sizes> sizes;

        public static class GoodsColor {
            @SerializedName("id")
            public Long id;

            @SerializedName("name")
            public String name;

            @SerializedName("code")
            public String code;

            @SerializedName("sort")
            public String sort;
        }

        /**
         * Pairs one size's description with the Data row for that color and size.
         */
        public static class Sizes {
            @SerializedName("goodsSize")
            public GoodsSize goodsSize;

            @SerializedName("data")
            public Data data;

            public static class GoodsSize {
                @SerializedName("id")
                public Long id;

                @SerializedName("name")
                public String name;

                @SerializedName("code")
                public String code;

                @SerializedName("sort")
                public String sort;
            }

            /**
             * Carries the same ids, count and amounts as a DeliveryGoodsSkuDoList row, without its
             * audit fields.
             */
            public static class Data {

                @SerializedName("id")
                public Long id;

                @SerializedName("orderSaleId")
                public Long orderSaleId;

                @SerializedName("orderSaleGoodsId")
                public Long orderSaleGoodsId;

                @SerializedName("orderSaleGoodsSkuId")
                public Long orderSaleGoodsSkuId;

                @SerializedName("warehouseId")
                public Long warehouseId;

                @SerializedName("deptId")
                public Long deptId;

                @SerializedName("topDeptId")
                public Long topDeptId;

                @SerializedName("goodsId")
                public Long goodsId;

                @SerializedName("skuId")
                public Long skuId;

                @SerializedName("goodsNum")
                public Integer goodsNum;

                @SerializedName("price")
                public Integer price;

                @SerializedName("taxPrice")
                public Integer taxPrice;

                @SerializedName("taxReceivableAmount")
                public Integer taxReceivableAmount;

                @SerializedName("taxAmount")
                public Integer taxAmount;

                @SerializedName("receivableAmount")
                public Integer receivableAmount;

                /**
                 * The two delivery ids are read as Integer, while the other ids in this row are
                 * Long.
                 */
                @SerializedName("orderDeliveryId")
                public Integer orderDeliveryId;

                @SerializedName("orderDeliveryGoodsId")
                public Integer orderDeliveryGoodsId;

            }
        }
    }
}
