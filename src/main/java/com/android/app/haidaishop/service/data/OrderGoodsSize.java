/*
 * Serializable size cell of an order goods matrix, pairing a goods size style with a Data block of
 * per-SKU counts. Data exposes null-safe getters for stock and owed counts and a text getter for
 * the edited size number, so views can bind them without their own null checks. This class is
 * separate from OrderGoodsVo.OrderGoodsSize, which has the same simple name but a different data
 * type.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderGoodsSize implements Serializable {
    /**
     * Per-SKU counts; the wrapper Integer fields stay null when the JSON sends null, as the sample
     * does for stockInNum and saleNum.
     */
    public static class Data implements Serializable {

        /**
         * Local edit value with no annotation, so Gson binds it only from a key named
         * modifySizeNum.
         */
        public int modifySizeNum;

        /**
         * Returns "" when the value is 0 so an input field shows blank, else its decimal text,
         * such as 5 giving "5" or -2 giving "-2".
         */
        public String getModifySizeNum() {
            return modifySizeNum == 0 ? "" : String.valueOf(modifySizeNum);
        }


        /**
         * Null maps to 0, so the caller gets a number even when the server sent null.
         */
        public Integer getStockNum() {
            return stockNum == null ? 0 : stockNum;
        }

        /**
         * Null-safe like getStockNum; the sample's oweNum of 900 returns 900 and a null returns 0.
         */
        public Integer getOweNum() {
            return oweNum == null ? 0 : oweNum;
        }


        /**
         * id : 11
         * orderGoodsId : 98
         * skuId : 3101
         * num : 4
         * stockInNum : null
         * stockOutNum : null
         * customerDeliveryNum : null
         * stockNum : 900
         * saleNum : null
         * goodsId : 901
         * notArrivedNum : 0
         * goodsNum : 0
         * returnNum : null
         * oweNum : 900
         */
        @SerializedName("applyNum")
        public Integer applyNum;
        @SerializedName("id")
        public Long id;
        @SerializedName("skuId")
        public Long skuId;
        @SerializedName("trade")
        public Integer trade;
        @SerializedName("num")
        public Integer num;
        @SerializedName("stockInNum")
        public Integer stockInNum;
        @SerializedName("stockOutNum")
        public Integer stockOutNum;
        @SerializedName("customerDeliveryNum")
        public Integer customerDeliveryNum;
        @SerializedName("stockNum")
        public Integer stockNum;
        @SerializedName("saleNum")
        public Integer saleNum;
        @SerializedName("goodsId")
        public Long goodsId;
        @SerializedName("notArrivedNum")
        public Integer notArrivedNum;
        @SerializedName("goodsNum")
        public Integer goodsNum;
        @SerializedName("returnNum")
        public Integer returnNum;
        /**
         * The other count fields have no null-safe getter, so read them with a null check.
         */
        @SerializedName("oweNum")
        public Integer oweNum;
        @SerializedName("substandardNum")
        public Integer substandardNum;
    }

    /**
     * goodsSize : {"createdBy":1,"createdTime":"2020-06-01 11:46:59","goodsId":908,"id":2874,"remark":"","seat":3,"status":"DISABLE","styleId":5,"styleName":"M","styleTypeId":2,"styleTypeName":"尺码"}
     * data : {"id":255,"orderGoodsId":97,"skuId":2878,"num":1,"stockInNum":null,"stockOutNum":null,"customerDeliveryNum":null,"stockNum":999,"saleNum":null,"goodsId":908,"notArrivedNum":0,"goodsNum":0,"returnNum":null,"oweNum":999}
     */


    @SerializedName("goodsSize")
    public StoreGoodsStyleBaseDo goodsSize;
    /**
     * Null when the key is absent; the getters above run on this object, so check it first.
     */
    @SerializedName("data")
    public Data data;
}
