/*
 * Leaf tree node that holds a related sale order's serial and creation time, both set once through
 * the constructor.
 */
package com.android.app.haidaishop.bus.sale.adapter.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class GoodsSaleOrderNodeBean extends BaseNode {

    public String relationOrderSaleSerial;
    public String createdTime;
    public GoodsSaleOrderNodeBean(String relationOrderSaleSerial,String createdTime){
        this.relationOrderSaleSerial=relationOrderSaleSerial;
        this.createdTime=createdTime;
    }
    @Override
    public List<BaseNode> getChildNode() {
        // Null children make this node a leaf in the tree.
        return null;
    }
}
