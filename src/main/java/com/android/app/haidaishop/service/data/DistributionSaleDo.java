/*
 * Gson-mapped record of one distribution sale order as the service returns it. It holds header
 * data for the customer, merchandiser, department, creator and cancellation, a set of int amount
 * and count totals, an embedded StoreCustomerDo, and a list of goods lines. Each goods line pairs
 * a SaleGoods record with a stock snapshot of the same goods. The class has no logic: Gson fills
 * each public field from the JSON key in its annotation, so renaming a Java field is harmless, but
 * changing an annotation string breaks the mapping.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DistributionSaleDo {
    @SerializedName("balanceAmount")
    public int balanceAmount;
    /**
     * Held as text rather than a boolean, so callers must compare string values; it stays null
     * when the key is absent.
     */
    @SerializedName("canceled")
    public String canceled;
    @SerializedName("canceledAmount")
    public int canceledAmount;
    @SerializedName("canceledNum")
    public int canceledNum;
    @SerializedName("canceledTime")
    public String canceledTime;
    /**
     * Declared long, while createUserId, createdBy and updatedBy are int, so the id fields of this
     * record do not share one width.
     */
    @SerializedName("canceledUserId")
    public long canceledUserId;
    @SerializedName("canceledUserName")
    public String canceledUserName;
    @SerializedName("checkAmount")
    public int checkAmount;
    @SerializedName("createUserId")
    public int createUserId;
    @SerializedName("createUserName")
    public String createUserName;
    @SerializedName("createdBy")
    public int createdBy;
    @SerializedName("createdByName")
    public String createdByName;
    @SerializedName("createdTime")
    public String createdTime;
    @SerializedName("customerAddress")
    public String customerAddress;
    @SerializedName("customerId")
    public long customerId;
    @SerializedName("customizeTime")
    public String customizeTime;
    @SerializedName("decrementAmount")
    public int decrementAmount;
    @SerializedName("decrementNum")
    public int decrementNum;
    @SerializedName("decrementTaxAmount")
    public int decrementTaxAmount;
    @SerializedName("deliveryAmount")
    public int deliveryAmount;
    @SerializedName("deliveryNum")
    public int deliveryNum;
    @SerializedName("deptId")
    public long deptId;
    @SerializedName("discountAmount")
    public int discountAmount;
    @SerializedName("distributionAmount")
    public int distributionAmount;
    @SerializedName("distributionNum")
    public int distributionNum;
    /**
     * Primitive fields such as this one stay 0 when the JSON omits the key, so 0 cannot be told
     * apart from a missing value.
     */
    @SerializedName("id")
    public long id;
    @SerializedName("incrementAmount")
    public int incrementAmount;
    @SerializedName("incrementNum")
    public int incrementNum;
    @SerializedName("incrementTaxAmount")
    public int incrementTaxAmount;
    @SerializedName("merchandiserId")
    public long merchandiserId;
    @SerializedName("merchandiserName")
    public String merchandiserName;
    @SerializedName("orderSaleSerial")
    public String orderSaleSerial;
    @SerializedName("originalAmount")
    public int originalAmount;
    @SerializedName("receivableAmount")
    public int receivableAmount;
    @SerializedName("shortageAmount")
    public int shortageAmount;
    @SerializedName("shortageNum")
    public int shortageNum;
    @SerializedName("status")
    public String status;
    /**
     * Nested object mapped by its own class; it is null when the key is absent or null.
     */
    @SerializedName("storeCustomer")
    public StoreCustomerDo storeCustomer;
    @SerializedName("substandard")
    public String substandard;
    @SerializedName("tax")
    public int tax;
    @SerializedName("taxAmount")
    public int taxAmount;
    @SerializedName("taxOriginalAmount")
    public int taxOriginalAmount;
    @SerializedName("taxReceivableAmount")
    public int taxReceivableAmount;
    @SerializedName("topDeptId")
    public long topDeptId;
    @SerializedName("type")
    public String type;
    @SerializedName("updatedBy")
    public int updatedBy;
    @SerializedName("updatedByName")
    public String updatedByName;
    @SerializedName("updatedTime")
    public String updatedTime;
    @SerializedName("wipeOffAmount")
    public int wipeOffAmount;
    /**
     * Null, not empty, when the response carries no saleGoodsList key, so iterate only after a
     * null check.
     */
    @SerializedName("saleGoodsList")
    public List<SaleGoodsListBean> saleGoodsList;

    /**
     * One goods line of the sale: the line record itself plus a stock view of the goods it refers
     * to, linked by goodsId in the sample.
     */
    public static class SaleGoodsListBean {
        /**
         * saleGoodsDo : {"canceled":"DISABLE","createdBy":147,"createdTime":"2019-07-23 13:38:44","deptId":2,"distributionNum":0,"goodsId":1022,"id":28,"orderSaleId":22,"price":4900,"remark":"","saleNum":68,"skuId":3129,"stockNum":0,"tax":0,"taxPrice":0,"updatedBy":147,"updatedTime":"2019-07-23 13:38:44"}
         * storeGoodsOnlyStockDo : {"cover":"/empty.jpg","goodsId":1022,"goodsName":"8月12 详情小组件商品演示","goodsSerial":"HT8129","imgPath":"/storeGoods/182559a629ea4c828fe31c7a2a7e3610_C.jpg","stockNum":-68}
         */

        @SerializedName("saleGoodsDo")
        public SaleGoods saleGoodsDo;
        /**
         * Stock view of the goods on this line, shaped like the stock part of
         * DistributionSaleGroupGoodsDo.
         */
        @SerializedName("storeGoodsOnlyStockDo")
        public StoreGoodsOnlyStockDoBean storeGoodsOnlyStockDo;

        /**
         * Display and stock fields of one goods item, with image paths given relative to the
         * server.
         */
        public static class StoreGoodsOnlyStockDoBean {
            /**
             * cover : /empty.jpg
             * goodsId : 1022
             * goodsName : 8月12 详情小组件商品演示
             * goodsSerial : HT8129
             * imgPath : /storeGoods/182559a629ea4c828fe31c7a2a7e3610_C.jpg
             * stockNum : -68
             * substandardNum : 没有次品信息
             */

            @SerializedName("cover")
            public String cover;
            @SerializedName("goodsId")
            public long goodsId;
            @SerializedName("goodsName")
            public String goodsName;
            @SerializedName("goodsSerial")
            public String goodsSerial;
            @SerializedName("imgPath")
            public String imgPath;
            /**
             * Signed count that may go below zero; in the sample a sale of 68 pieces against no
             * stock leaves it at -68.
             */
            @SerializedName("stockNum")
            public int stockNum;
            /**
             * Text rather than a number, since the sample carries a message here instead of a
             * count.
             */
            @SerializedName("substandardNum")
            public String substandardNum;
        }
    }
}
