/*
 * Leaf node with no fields; getChildNode returns null, so it never has children.
 */
package com.android.app.haidaishop.bus.sale.adapter.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class RecordGoodsSkuBarBean extends BaseNode {
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
