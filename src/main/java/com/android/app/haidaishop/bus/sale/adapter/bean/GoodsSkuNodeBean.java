/*
 * Leaf tree node for one size row of a goods item, holding the size data, an optional colour and a
 * flag for the last position.
 */
package com.android.app.haidaishop.bus.sale.adapter.bean;

import com.android.app.haidaishop.service.data.OrderGoodsVo;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class GoodsSkuNodeBean extends BaseExpandNode {

    public OrderGoodsVo.OrderGoodsSize goodsSize;
    public StoreGoodsStyleDo goodsColor;
    public boolean foot;
    /**
     * The constructor does not set this; buildListToData assigns it afterwards, so it stays null
     * on any other path.
     */
    public String type;

    public GoodsSkuNodeBean(OrderGoodsVo.OrderGoodsSize goodsSize,StoreGoodsStyleDo goodsColor,boolean foot){
        this.goodsSize=goodsSize;
        this.goodsColor=goodsColor;
        this.foot=foot;
    }


    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
