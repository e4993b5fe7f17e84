/*
 * Expandable goods-name node for choosing goods to return. It holds the store goods, its price
 * object and a child list that is set once at construction.
 */
package com.android.app.haidaishop.bus.sale.adapter.bean;

import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.data.StoreGoodsWithPriceVo;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * “选择退货商品”，商品名节点
 */
public class ReturnGoodsInfoBean extends BaseExpandNode {

    public StoreGoodsListItemDo goods;
    private final List<BaseNode> childNode;
    public int price;
    // 商品当前总价
    public double totalPrice;
    // 商品价格对象
    public StoreGoodsWithPriceVo priceVo;


    /**
     * Copies price out of priceVo at construction, so later changes to priceVo.price do not show
     * up in price. The node starts collapsed. totalPrice is not set here and stays 0.0 until it is
     * assigned.
     */
    public ReturnGoodsInfoBean(StoreGoodsListItemDo goods, List<BaseNode> childNode,
                               StoreGoodsWithPriceVo priceVo) {
        this.goods = goods;
        this.childNode = childNode;
        this.price = priceVo.price;
        this.priceVo = priceVo;
        this.setExpanded(false);
    }


    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
