/*
 * A request body that asks whether a goods serial is already in use in a department.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class CheckIsGoodsExistReq {
    /**
     * 商品ID 如果编辑，需要提交商品ID
     */
    @SerializedName("goodsId")
    public Long goodsId;
    /**
     * 添加或修改商品你所在的部门
     */
    @SerializedName("deptId")
    public long deptId;
    /**
     * 商品编码
     */
    @SerializedName("goodsSerial")
    public String goodsSerial;

    /**
     * goodsId is boxed and may be null, while deptId is a primitive and is always sent. The
     * parameter order is serial, department, then goods id.
     */
    public CheckIsGoodsExistReq(String goodsSerial, long deptId, Long goodsId) {
        this.goodsSerial = goodsSerial;
        this.deptId = deptId;
        this.goodsId = goodsId;
    }
}
