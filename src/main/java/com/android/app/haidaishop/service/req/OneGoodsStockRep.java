/*
 * Stock query for one goods item in one dept, with a flag for whether stock in other depts may be
 * viewed.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class OneGoodsStockRep {
    public OneGoodsStockRep(long goodsId, long deptId, boolean viewOtherDept) {
        this.goodsId = goodsId;
        this.deptId = deptId;
        this.viewOtherDept = viewOtherDept;
    }

    /**
     * Leaves viewOtherDept at its primitive default of false.
     */
    public OneGoodsStockRep(long goodsId, long deptId) {
        this.goodsId = goodsId;
        this.deptId = deptId;
    }

    //商品ID
    @SerializedName("goodsId")
    public long goodsId;
    //商户部门
    @SerializedName("deptId")
    public long deptId;
    @SerializedName("viewOtherDept")
    public boolean viewOtherDept;

}
