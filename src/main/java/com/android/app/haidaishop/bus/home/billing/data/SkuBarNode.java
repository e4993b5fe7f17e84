/*
 * A childless header or bar row in the billing tree whose type field is set by the caller.
 */
package com.android.app.haidaishop.bus.home.billing.data;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class SkuBarNode extends BaseExpandNode {
    /**
     * Carries one of the GoodsSkuNode TYPE_ constants when the caller passes one, and 0 by
     * default.
     */
    public int type;
    public SkuBarNode() {
    }

    public SkuBarNode(int type) {
        this.type = type;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
