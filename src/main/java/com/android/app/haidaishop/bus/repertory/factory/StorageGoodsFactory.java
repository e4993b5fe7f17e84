/*
 * Wraps each store goods item in a StorageGoodsNode tagged with the same order type, keeping input
 * order; an empty input gives an empty list.
 */
package com.android.app.haidaishop.bus.repertory.factory;

import com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsNode;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;

import java.util.ArrayList;
import java.util.List;

public class StorageGoodsFactory {

    public static List<StorageGoodsNode> createStorageGoods(List<StoreGoodsListItemDo> listItemDos, int orderType) {
        List<StorageGoodsNode> list = new ArrayList<>();
        for (StoreGoodsListItemDo sglid : listItemDos) {
            list.add(new StorageGoodsNode(sglid,orderType));
        }
        return list;
    }
}
