/*
 * Builds an expandable order node whose children are goods nodes, one for each sale goods line
 * that passes an optional name-or-serial search. Each child carries the order's id.
 */
package com.android.app.haidaishop.bus.sale.adapter.bean;

import android.text.TextUtils;

import com.android.app.haidaishop.service.data.SaleAndSaleGoodsDo;
import com.android.app.haidaishop.service.data.SaleGoods;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class ReturnOrderNodeBean extends BaseExpandNode {

    public List<BaseNode> goodsList;
    public SaleAndSaleGoodsDo goodsDo;

    /**
     * Leaves goodsList null, so getChildNode returns null until a list is assigned.
     */
    public ReturnOrderNodeBean() {
    }

    public ReturnOrderNodeBean(SaleAndSaleGoodsDo goodsDo, String search) {
        this.goodsDo = goodsDo;
        goodsList = new ArrayList<>();
        for (SaleGoods saleGoods : goodsDo.saleGoodsList) {
            // A null or empty search keeps every line. Otherwise the match is a case-sensitive
            // substring test on goodsNameSerial: search "12" keeps a line whose goodsNameSerial is
            // "A123" and drops one with "A132".
            if (!TextUtils.isEmpty(search)) {
                if (!saleGoods.storeGoods.goodsNameSerial.contains(search)) {
                    continue;
                }
            }
            ReturnGoodsNodeBean goods = new ReturnGoodsNodeBean(saleGoods ,goodsDo.id);
            goodsList.add(goods);
        }
    }

    @Override
    public List<BaseNode> getChildNode() {
        return goodsList;
    }
}
