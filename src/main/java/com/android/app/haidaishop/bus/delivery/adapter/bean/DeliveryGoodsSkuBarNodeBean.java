/*
 * Leaf tree row with no children and no data of its own.
 */
package com.android.app.haidaishop.bus.delivery.adapter.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class DeliveryGoodsSkuBarNodeBean extends BaseNode {
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
