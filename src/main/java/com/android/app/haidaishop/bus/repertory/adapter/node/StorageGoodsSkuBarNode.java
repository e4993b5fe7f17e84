/*
 * Data-free leaf node that never has children, so only its class identifies its row in the tree.
 */
package com.android.app.haidaishop.bus.repertory.adapter.node;

import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.List;

public class StorageGoodsSkuBarNode extends BaseNode implements Serializable {
    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
