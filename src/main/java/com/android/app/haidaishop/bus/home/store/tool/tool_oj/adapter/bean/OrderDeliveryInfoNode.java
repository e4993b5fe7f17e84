/*
 * Wraps the whole delivery detail record as a leaf node so the order header row can bind it
 * directly. Its child list is null, so it never expands.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.bean;

import androidx.annotation.Nullable;

import com.android.app.haidaishop.service.data.DeliveryDetailDo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class OrderDeliveryInfoNode extends BaseNode {
    private final DeliveryDetailDo detailDo;

    public OrderDeliveryInfoNode(DeliveryDetailDo deliveryDetailDo) {
        detailDo = deliveryDetailDo;
    }

    public DeliveryDetailDo getDetailDo() {
        return detailDo;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
