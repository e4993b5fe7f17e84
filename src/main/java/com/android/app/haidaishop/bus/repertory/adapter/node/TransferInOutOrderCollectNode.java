/*
 * Leaf node that carries the style count, quantity and price total of an order summary row, plus
 * the flex flag that the summary provider copies to its toggle.
 */
package com.android.app.haidaishop.bus.repertory.adapter.node;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class TransferInOutOrderCollectNode extends BaseNode {

    public Integer applyNum;
    public Integer applyStyleNum;
    public Integer priceTotal;
    public boolean flex;

    public TransferInOutOrderCollectNode(Integer applyNum, Integer applyStyleNum, Integer priceTotal) {
        this.applyNum = applyNum;
        this.applyStyleNum = applyStyleNum;
        this.priceTotal = priceTotal;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    /**
     * Example: applyStyleNum 3 and applyNum 12 give 3款/数量12, and a null Integer prints as null.
     */
    public String getText() {
        return applyStyleNum + "款/" + "数量" + applyNum;
    }
}
