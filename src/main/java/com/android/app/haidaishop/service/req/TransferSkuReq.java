/*
 * Gson body for one SKU line in a transfer order. Constructors pick which count, if any, is
 * filled, and the int argument is boxed into the matching Integer field. Fields a constructor does
 * not set stay null.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

/**
 * 请求参数：创建调货单款式详情
 */

public class TransferSkuReq {
    @SerializedName("goodsId")
    public Long goodsId;
    @SerializedName("skuId")
    public Long skuId;
    @SerializedName("stockOutNum")
    public Integer stockOutNum;
    @SerializedName("applyNum")
    public Integer applyNum;
    @SerializedName("id")
    public Long id;

    /**
     * Creation form: only the goods and sku ids are set, with no line id and no count.
     */
    public TransferSkuReq(Long goodsId, Long skuId) {
        this.goodsId = goodsId;
        this.skuId = skuId;
    }

    //编辑 调入
    public TransferSkuReq(Long goodsId, Long skuId, Long id, int applyNum) {
        this.goodsId = goodsId;
        this.skuId = skuId;
        this.id = id;
        this.applyNum = applyNum;
    }


    //编辑 调入 调出
    public TransferSkuReq(Long goodsId, Long skuId, Long id) {
        this.goodsId = goodsId;
        this.skuId = skuId;
        this.id = id;
    }

    //编辑 调出
    public TransferSkuReq(Long goodsId, Long skuId, int outNum, Long id) {
        this.goodsId = goodsId;
        this.skuId = skuId;
        this.id = id;
        this.stockOutNum = outNum;
    }
}
