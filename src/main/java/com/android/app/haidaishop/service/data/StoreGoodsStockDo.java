/*
 * Maps stock for one color and size of a goods item in one department: the counts on hand, owed,
 * and not yet arrived.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class StoreGoodsStockDo {
    @SerializedName("colorId")
    public long colorId;

    @SerializedName("colorName")
    public String colorName;

    @SerializedName("deptId")
    public long deptId;

    @SerializedName("deptName")
    public String deptName;

    @SerializedName("goodsId")
    public long goodsId;

    /**
     * Counts are primitive ints, so an absent key reads 0.
     */
    @SerializedName("notArrivedNum")
    public int notArrivedNum;

    @SerializedName("oweNum")
    public int oweNum;

    @SerializedName("sizeId")
    public long sizeId;

    @SerializedName("sizeName")
    public String sizeName;

    @SerializedName("skuId")
    public long skuId;

    @SerializedName("stockNum")
    public int stockNum;
}
