/*
 * Copies one delivery record's sale serial, time, quantity, unit price, amount and id into an
 * expandable node. Its child list is filled by GoodsInfoNode.buildGoodsList with a bar node and
 * sku rows.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.bean;

import androidx.annotation.Nullable;

import com.android.app.haidaishop.service.data.DeliveryGoods;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class SaleInfoNode extends BaseExpandNode {
    public String orderSaleSerial;
    public String orderSaleCustomizeTime;
    public int goodsNum;
    public int taxPrice;
    public int taxReceivableAmount;
    public long orderSaleId;
    public List<BaseNode> childNodes;

    public SaleInfoNode(DeliveryGoods deliveryGoodsBean) {
        // Sale rows start collapsed, hiding their sku rows.
        setExpanded(false);

        orderSaleSerial = deliveryGoodsBean.orderSaleSerial;
        orderSaleCustomizeTime = deliveryGoodsBean.orderSaleCustomizeTime;
        goodsNum = deliveryGoodsBean.goodsNum;
        taxPrice = deliveryGoodsBean.taxPrice;
        taxReceivableAmount = deliveryGoodsBean.taxReceivableAmount;
        orderSaleId = deliveryGoodsBean.orderSaleId;

        // The list must exist before the builder calls getChildNode and adds to it.
        childNodes = new ArrayList<>();
    }


    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childNodes;
    }
}
