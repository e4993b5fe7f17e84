/*
 * Carries a goods item's price and its colour-to-size grid. merge carries a user's per-size picks
 * from an older copy onto fresh data, and clear zeroes those picks; both work in place on the
 * ColorBean and SizeBean lists.
 */
package com.android.app.haidaishop.service.data;

import com.android.app.haidaishop.bean.ColorBean;
import com.android.app.haidaishop.bean.SizeBean;
import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

public class StoreGoodsWithPriceVo {
    /**
     *         "goodsId": Long         //商品ID
     *         "price": Integer        //商品价格
     *         "storeGoodsVos": List   //商品-尺码集合
     */
    @SerializedName("goodsId")
    public long goodsId;
    @SerializedName("price")
    public Integer price;
    @SerializedName("storeGoodsVos")
    public List<ColorBean> storeGoodsVos;


    /**
     * 是否从订单数据获取
     */
    public boolean orderData = false;

    public boolean hasNet = false;

    /**
     * Pairs colours by colorId, then sizes by sizeId, and copies selectCount and orderGoodsSkuId
     * onto each matched size. Unmatched colours and sizes keep their own values, a null oldVo
     * changes nothing, and this is returned for chaining.
     */
    public StoreGoodsWithPriceVo merge(StoreGoodsWithPriceVo oldVo) {

        if (oldVo != null) {
            for (ColorBean oldColor : oldVo.storeGoodsVos) {
                for (ColorBean color : storeGoodsVos) {
                    if (oldColor.colorId == color.colorId) {
                        for (SizeBean oldSize : oldColor.sizes) {
                            for (SizeBean size : color.sizes) {
                                if (size.sizeId == oldSize.sizeId) {
                                    size.selectCount = oldSize.selectCount;
                                    size.orderGoodsSkuId = oldSize.orderGoodsSkuId;
                                    break;
                                }
                            }
                        }
                        // Only the first colour with a matching colorId takes the old values.
                        break;
                    }
                }
            }
        }
        return this;
    }

    /**
     * Resets selectCount alone; orderGoodsSkuId and the lists themselves stay as they are.
     */
    public void clear() {

        if (storeGoodsVos != null) {
            for (ColorBean color : storeGoodsVos) {
                Iterator<SizeBean> iterator = color.sizes.iterator();
                while (iterator.hasNext()) {
                    iterator.next().selectCount = 0;
                }
            }
        }
    }

}
