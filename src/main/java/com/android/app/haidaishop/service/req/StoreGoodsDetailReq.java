/*
 * Request for one goods item's detail in a department, with an isBasic flag sent beside the two
 * ids.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class StoreGoodsDetailReq {
    @SerializedName("goodsId")
    public long goodsId;
    @SerializedName("deptId")
    public long deptId;
    @SerializedName("isBasic")
    public boolean isBasic;

    public StoreGoodsDetailReq(long goodsId, long deptId, boolean isBasic) {

        this.goodsId = goodsId;
        this.deptId = deptId;
        this.isBasic = isBasic;
    }
}
