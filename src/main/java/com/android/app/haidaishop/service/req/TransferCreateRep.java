/*
 * Gson body for creating or editing a direct transfer order. It has four constructors: each fills
 * one subset of fields and leaves the rest null. The first and third fill the
 * applyNum/applyStyleNum pair, and the second and fourth fill stockOutNum/stockOutStyleNum
 * together with orderLabel. Only the two edit constructors set id. Every constructor stores an
 * empty remark as null, so "" and null are sent the same way. Overloads that share leading types
 * differ only in parameter count and order.
 */
package com.android.app.haidaishop.service.req;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 请求参数：创建直接调货单
 */

public class TransferCreateRep {
    /**
     * Null on creation; only the edit constructors assign it.
     */
    @SerializedName("id")
    public Long id;

    @SerializedName("stockOutDeptId")
    public Long stockOutDeptId;

    @SerializedName("stockInDeptId")
    public Long stockInDeptId;

    @SerializedName("stockOutNum")
    public Integer stockOutNum;

    @SerializedName("customizeTime")
    public String customizeTime;

    @SerializedName("stockOutStyleNum")
    public Integer stockOutStyleNum;

    @SerializedName("remark")
    public String remark;

    @SerializedName("orderLabel")
    public Long orderLabel;

    /**
     * Goods lines are stored by reference, with each line's skus nested inside.
     */
    @SerializedName("goods")
    public List<TransferGoodsReq> goods;

    @SerializedName("applyNum")
    public Integer applyNum;

    @SerializedName("applyStyleNum")
    public Integer applyStyleNum;

    //调入
    public TransferCreateRep(Long stockOutDeptId, Long stockInDeptId, Integer applyNum,
                             String customizeTime, Integer applyStyleNum, String remark,
                             List<TransferGoodsReq> goods) {
        // orderLabel, id and the stock-out counts stay null on this path.
        this.stockOutDeptId = stockOutDeptId;
        this.stockInDeptId = stockInDeptId;
        this.applyNum = applyNum;
        this.customizeTime = customizeTime;
        this.applyStyleNum = applyStyleNum;
        this.remark = TextUtils.isEmpty(remark) ? null : remark;
        this.goods = goods;

    }

    //调出
    public TransferCreateRep(Long stockOutDeptId, Long stockInDeptId, Integer stockOutNum,
                             String customizeTime, Integer stockOutStyleNum, String remark,
                             Long orderLabel, List<TransferGoodsReq> goods) {
        // Takes one more argument than the apply constructor, the Long orderLabel, placed before
        // the goods list; that extra parameter is what tells the two overloads apart.
        this.stockOutDeptId = stockOutDeptId;
        this.stockInDeptId = stockInDeptId;
        this.stockOutNum = stockOutNum;
        this.customizeTime = customizeTime;
        this.stockOutStyleNum = stockOutStyleNum;
        this.remark = TextUtils.isEmpty(remark) ? null : remark;
        this.orderLabel = orderLabel;
        this.goods = goods;
    }

    /**
     * Edit path with apply counts: it sets id and stockOutDeptId but not stockInDeptId, so the
     * in-department is not sent.
     */
    public TransferCreateRep(Long id, Long stockOutDeptId, String customizeTime, Integer applyNum,
                             Integer applyStyleNum, List<TransferGoodsReq> goods, String remark) {
        this.id = id;
        this.stockOutDeptId = stockOutDeptId;
        this.customizeTime = customizeTime;
        this.applyNum = applyNum;
        this.applyStyleNum = applyStyleNum;
        this.goods = goods;
        this.remark = TextUtils.isEmpty(remark) ? null : remark;

    }

    //编辑 调出
    public TransferCreateRep(Long id, String customizeTime, Long stockInDeptId, Integer stockOutNum,
                             Integer stockOutStyleNum, String remark, Long orderLabel, List<TransferGoodsReq> goods) {
        // Edit path with stock-out counts: it sets stockInDeptId but not stockOutDeptId, the
        // reverse of the previous constructor. customizeTime comes second here.
        this.id = id;
        this.stockInDeptId = stockInDeptId;
        this.stockOutNum = stockOutNum;
        this.customizeTime = customizeTime;
        this.stockOutStyleNum = stockOutStyleNum;
        this.remark = TextUtils.isEmpty(remark) ? null : remark;
        this.orderLabel = orderLabel;
        this.goods = goods;

    }
}
