/*
 * One colour row of an order goods matrix: the colour style plus its list of size cells. Each size
 * cell pairs a size style with a SaleGoodsSkuReq that holds editable counts, and
 * DistributionSaleGoodsSkuResp walks these cells to seed selectCount. Only the nested size class
 * is Serializable.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderGoodsVo {


    /**
     * goodsColor : {"createdBy":1,"createdTime":"2020-06-01 11:46:59","goodsId":908,"id":73,"remark":"","seat":1,"status":"DISABLE","styleId":3,"styleName":"白色","styleTypeId":1,"styleTypeName":"颜色"}
     * sizes : [{"goodsSize":{"createdBy":1,"createdTime":"2020-06-01 11:46:59","goodsId":908,"id":2874,"remark":"","seat":3,"status":"DISABLE","styleId":5,"styleName":"M","styleTypeId":2,"styleTypeName":"尺码"},"data":{"id":255,"orderGoodsId":97,"skuId":2878,"num":1,"stockInNum":null,"stockOutNum":null,"customerDeliveryNum":null,"stockNum":999,"saleNum":null,"goodsId":908,"notArrivedNum":0,"goodsNum":0,"returnNum":null,"oweNum":999},"isOne":false},{"goodsSize":{"createdBy":1,"createdTime":"2020-06-01 11:46:59","goodsId":908,"id":2877,"remark":"","seat":4,"status":"DISABLE","styleId":2,"styleName":"XL","styleTypeId":2,"styleTypeName":"尺码"},"data":{"id":256,"orderGoodsId":97,"skuId":2881,"num":1,"stockInNum":null,"stockOutNum":null,"customerDeliveryNum":null,"stockNum":998,"saleNum":null,"goodsId":908,"notArrivedNum":0,"goodsNum":0,"returnNum":null,"oweNum":998},"isOne":false}]
     */
    @SerializedName("goodsColor")
    public StoreGoodsStyleDo goodsColor;
    /**
     * Inside this class, OrderGoodsSize resolves to the nested class below, not to the
     * package-level class of the same name, so elements carry SaleGoodsSkuReq data.
     */
    @SerializedName("sizes")
    public ArrayList<OrderGoodsSize> sizes;


    /**
     * goodsSize : {"createdBy":1,"createdTime":"2020-06-01 11:46:59","goodsId":908,"id":2874,"remark":"","seat":3,"status":"DISABLE","styleId":5,"styleName":"M","styleTypeId":2,"styleTypeName":"尺码"}
     * data : {"id":255,"orderGoodsId":97,"skuId":2878,"num":1,"stockInNum":null,"stockOutNum":null,"customerDeliveryNum":null,"stockNum":999,"saleNum":null,"goodsId":908,"notArrivedNum":0,"goodsNum":0,"returnNum":null,"oweNum":999}
     * isOne : false
     */

    public static class OrderGoodsSize implements Serializable {
        /**
         * Style of this size cell, the same type as goodsColor.
         */
        @SerializedName("goodsSize")
        public StoreGoodsStyleDo goodsSize;
        /**
         * Per-SKU request data; DistributionSaleGoodsSkuResp.initGoodsNum reads canceledNum and
         * writes selectCount on it.
         */
        @SerializedName("data")
        public SaleGoodsSkuReq data;
        /**
         * Unannotated, so Gson binds it from the key isOne seen in the sample; it defaults to
         * false when absent.
         */
        public boolean isOne;
    }
}
