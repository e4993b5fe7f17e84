/*
 * Builds the node list for an order detail view: the order header node, then a summary node, then
 * one node for each goods item. The summary holds total quantity, the number of goods lines and
 * total cost. Quantities and cost are summed in one pass, and four order types show no cost total.
 */
package com.android.app.haidaishop.bus.repertory.factory;

import com.android.app.haidaishop.bus.repertory.adapter.node.StorageInOutOrderGoodsNode;
import com.android.app.haidaishop.bus.repertory.adapter.node.TransferInOutOrderCollectNode;
import com.android.app.haidaishop.bus.repertory.adapter.node.TransferInOutOrderNode;
import com.android.app.haidaishop.bus.repertory.bean.StorageEnum;
import com.android.app.haidaishop.service.data.OrderStockGoodsItem;
import com.android.app.haidaishop.service.data.OrderStockNewDo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class StorageOrderDataFactory {


    public static List<BaseNode> getStorageData(OrderStockNewDo orderStockDo) {
        List<BaseNode> list = new ArrayList<>();
        TransferInOutOrderNode transferInOutOrderNode = new TransferInOutOrderNode(orderStockDo);
        // Integer rather than int so the total can be set to null for the order types that hide
        // it.
        Integer costPriceAll = 0;
        int count = 0;

        List<BaseNode> subList=new ArrayList<>();
        for (OrderStockGoodsItem item : orderStockDo.goods) {
            StorageInOutOrderGoodsNode goodsNode = new StorageInOutOrderGoodsNode(item,orderStockDo.orderType);
            count += goodsNode.goodsNum.intValue();
            // Example: lines of 3 at 10 and 2 at 5 give count 5, cost 40 and two lines.
            costPriceAll = costPriceAll + goodsNode.goodsNum.intValue() * goodsNode.price.intValue();
            subList.add(goodsNode);
        }

        // The four cases fall through to one shared null assignment; every other type keeps the
        // summed cost.
        switch (StorageEnum.valueOf(orderStockDo.orderType)){
            case ADJUST:
                //调整
            case TRANSFER_IN:
                //调入
            case TRANSFER_OUT:
                //调出
            case SUBSTANDARD_ADJUST:
                //不良品调整
                costPriceAll=null;
                break;
            default:
                //其他
        }
        // Built after the loop because it needs the totals, yet added to the list before the goods
        // nodes.
        TransferInOutOrderCollectNode collectNode = new TransferInOutOrderCollectNode(count, subList.size(), costPriceAll);
        list.add(transferInOutOrderNode);
        list.add(collectNode);
        list.addAll(subList);
        return list;
    }
}
