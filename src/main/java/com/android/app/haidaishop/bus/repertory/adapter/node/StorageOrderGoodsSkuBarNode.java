/*
 * Childless leaf node with no data; StorageOrderAdapter maps it to
 * TYPE_STORAGE_ORDER_GOODS_SKU_BAR by class alone.
 */
package com.android.app.haidaishop.bus.repertory.adapter.node;

import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public class StorageOrderGoodsSkuBarNode extends BaseNode {
    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
