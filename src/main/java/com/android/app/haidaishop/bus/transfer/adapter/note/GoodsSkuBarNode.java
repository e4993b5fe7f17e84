/*
 * Leaf tree row that only carries two ready-made strings, a stock text and a count text; returning
 * null children leaves it nothing to expand.
 */
package com.android.app.haidaishop.bus.transfer.adapter.note;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

public class GoodsSkuBarNode extends BaseNode implements Serializable {
    public String stockText;
    public String countText;

    public GoodsSkuBarNode(String stockText, String countText) {
        this.stockText = stockText;
        this.countText = countText;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
