/*
 * Leaf header node that GoodsInfoNodeBean.buildListToData puts ahead of each goods item's size
 * rows, carrying that item's type.
 */
package com.android.app.haidaishop.bus.sale.adapter.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 尺码表具体显示展示内容
 * 商品修改表示院商品数据
 * 由于data复用问题，该数据用与退实物，退欠货，新增购货，区分数据类型
 */
public class GoodsSkuBarNodeBean extends BaseExpandNode {

    public String type;

    public GoodsSkuBarNodeBean(String type) {
        this.type = type;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
