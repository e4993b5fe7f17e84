/*
 * Builds a fixed list of nine sample size rows for a sales-quantity record list; each row is a
 * leaf node with no children.
 */
package com.android.app.haidaishop.bus.sale.adapter.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售数量记录尺码节点
 */
public class RecordGoodsSkuBean extends BaseNode {

    public String color;
    public String size;
    public int count;

    // 标志脚部
    public boolean foot;

    /**
     * Even indexes get a negated count, a color and the foot flag, while odd ones keep a positive
     * count and no color. Example: i=4 gives count -4, size "L4", color "黑4", foot true; i=3 gives
     * count 3, size "L3", color null, foot false.
     */
    public static List<RecordGoodsSkuBean> buildData() {
        List<RecordGoodsSkuBean> beans = new ArrayList<>();
        final int count = 9;
        for (int i = 0; i < count; i++) {
            RecordGoodsSkuBean skuBean = new RecordGoodsSkuBean();
            skuBean.count = i;
            skuBean.size = "L" + i;
            if (i % 2 == 0) {
                skuBean.count = -1 * i;
                skuBean.color = "黑" + i;
                skuBean.foot = true;
            }
            beans.add(skuBean);
        }
        return beans;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
