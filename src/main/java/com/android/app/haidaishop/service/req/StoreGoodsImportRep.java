/*
 * Request that imports a list of goods entries into a list of departments. The constructor takes
 * the goods first and then the department ids, keeping both lists as given.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreGoodsImportRep {

    @SerializedName("deptIds")
    public List<Long> deptIds;
    @SerializedName("goods")
    public List<GoodsPriceDoWithIdDo> goods;

    public StoreGoodsImportRep(List<GoodsPriceDoWithIdDo> goods, List<Long> deptIds) {

        this.goods = goods;
        this.deptIds = deptIds;
    }
}
