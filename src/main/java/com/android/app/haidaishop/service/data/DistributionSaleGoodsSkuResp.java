/*
 * Wraps the per-colour and per-size lines of one sale goods entry and can seed each size's
 * selected count from its cancelled count.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DistributionSaleGoodsSkuResp {

    /**
     * orderGoodsVoList : []
     * orderSaleGoodsId : 0
     */

    public void initGoodsNum() {
        // Requires orderGoodsVoList, every sizes list and every size.data to be non-null, because
        // the loops dereference each without a check.
        for (OrderGoodsVo orderGoodsVo : orderGoodsVoList) {
            for (OrderGoodsVo.OrderGoodsSize size : orderGoodsVo.sizes) {
                // A null canceledNum gives 0 and a value of 3 gives 3, so the selection starts at
                // the amount already cancelled.
                size.data.selectCount = size.data.canceledNum == null ? 0 : size.data.canceledNum;
            }
        }
    }

    @SerializedName("orderSaleGoodsId")
    public Long orderSaleGoodsId;
    @SerializedName("orderGoodsVoList")
    public List<OrderGoodsVo> orderGoodsVoList;

}
