/*
 * Copies one stock-order goods item into a StoreGoodsListItemDo in a single static call. It maps
 * price to costPrice, goodsId to id and the item's own id to orderRecordId, and carries the size
 * list across as goodsSkuVos.
 */
package com.android.app.haidaishop.bus.repertory.factory;

import com.android.app.haidaishop.service.data.OrderStockGoodsItem;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;

public class OrderToGoodsFactory {

    public static StoreGoodsListItemDo create(OrderStockGoodsItem goodsItem) {
        StoreGoodsListItemDo sglid = new StoreGoodsListItemDo();
        sglid.goodsName = goodsItem.goodsName;
        sglid.costPrice = goodsItem.price;
        int addNum=goodsItem.addNum;
        int subtractNum=goodsItem.subtractNum;
        sglid.addCount=addNum;
        sglid.minusCount=subtractNum;
        // Counts both directions as positive: addNum 5 and subtractNum -3 give a total of 8.
        sglid.goodsCount = addNum + Math.abs(subtractNum);
        sglid.id = goodsItem.goodsId;
        sglid.goodsSerial = goodsItem.goodsSerial;
        sglid.orderRecordId=goodsItem.id;
        sglid.remark=goodsItem.remark;
        sglid.goodsSerial = goodsItem.goodsSerial;
        sglid.goodsSkuVos = goodsItem.orderGoodsVoList;
        return sglid;
    }
}
