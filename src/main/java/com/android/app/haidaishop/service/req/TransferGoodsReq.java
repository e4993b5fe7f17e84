/*
 * Gson body for one goods line in a transfer order. It holds the goods id, an optional line id, a
 * remark, its SKU lines and either an apply count or a stock-out count. Each constructor turns an
 * empty remark into null. The int quantity is boxed into an Integer field, and any field a
 * constructor skips stays null.
 */
package com.android.app.haidaishop.service.req;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 请求参数：创建调货单调货商品
 */

public class TransferGoodsReq {
    @SerializedName("id")
    public Long id;

    @SerializedName("goodsId")
    public Long goodsId;

    @SerializedName("remark")
    public String remark;

    @SerializedName("skus")
    public List<TransferSkuReq> skus;

    @SerializedName("applyNum")
    public Integer applyNum;

    @SerializedName("stockOutNum")
    public Integer stockOutNum;

    /**
     * Creation form: id and both counts stay null.
     */
    public TransferGoodsReq(Long goodsId, String remark, List<TransferSkuReq> skus){
        this.goodsId=goodsId;
        this.remark=TextUtils.isEmpty(remark) ? null :remark;
        this.skus=skus;
    }

    //编辑 调入
    public TransferGoodsReq(Long goodsId, Long id, List<TransferSkuReq> skus, int applyNum, String remark) {
        this.goodsId=goodsId;
        this.id=id;
        this.skus=skus;
        this.remark = TextUtils.isEmpty(remark) ? null : remark;
        this.applyNum=applyNum;

    }
    //编辑 调入 调出
    public TransferGoodsReq(Long goodsId, Long id, List<TransferSkuReq> skus, String remark) {

        this.goodsId = goodsId;
        this.id = id;
        this.skus = skus;
        this.remark = TextUtils.isEmpty(remark) ? null : remark;


    }

    //编辑 调出
    public TransferGoodsReq(Long goodsId, Long id, int outNum, List<TransferSkuReq> skus, String remark) {
        this.goodsId = goodsId;
        this.id = id;
        this.stockOutNum = outNum;
        this.skus = skus;
        this.remark = TextUtils.isEmpty(remark) ? null : remark;

    }
}
