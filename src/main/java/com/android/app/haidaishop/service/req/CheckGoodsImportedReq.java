/*
 * A request body that asks about a list of goods ids within one department.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckGoodsImportedReq {
    /**
     * 商品的部门Id
     */
    @SerializedName("deptId")
    public long deptId;

    /**
     * 商品ID数组
     */
    @SerializedName("goodsIds")
    public List<Long> goodsIds;

    /**
     * goodsIds comes first here, unlike the field order. The list is stored as given, not copied.
     */
    public CheckGoodsImportedReq(List<Long> goodsIds, long deptId) {
        this.goodsIds = goodsIds;
        this.deptId = deptId;
    }
}
