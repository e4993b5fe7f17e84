/*
 * A leaf node with no data that only marks where the sku header bar row is drawn.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.bean;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class SkuBarNode extends BaseNode {
    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
