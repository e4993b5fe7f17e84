/*
 * Pairs a store goods list item with its priced SKU info so the two can be passed around as one
 * value.
 */
package com.android.app.haidaishop.bean;

import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.data.StoreGoodsWithPriceVo;

public class GoodsAndSkuBean {
    public StoreGoodsListItemDo itemDo;
    public StoreGoodsWithPriceVo skuInfo;

    public GoodsAndSkuBean(StoreGoodsListItemDo itemDo, StoreGoodsWithPriceVo skuInfo) {
        this.itemDo = itemDo;
        this.skuInfo = skuInfo;
    }
}
