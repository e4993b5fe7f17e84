/*
 * An always-expanded grouping node that only wraps a child list given by the caller.
 */
package com.android.app.haidaishop.bus.home.billing.data;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class NoneNode extends BaseExpandNode {
    private List<BaseNode> childNode;

    public NoneNode(List<BaseNode> childNode) {
        this.childNode = childNode;
        // Expanded from the start so its children are visible without a tap.
        setExpanded(true);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

}
