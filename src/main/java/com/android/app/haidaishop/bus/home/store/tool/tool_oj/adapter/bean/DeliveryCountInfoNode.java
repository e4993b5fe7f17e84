/*
 * Wraps one delivery detail record as a leaf summary node. It exposes the style count, total
 * quantity and amount, and keeps a hand-held isExpand flag that the summary row's expand-all
 * toggle reads.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.bean;

import androidx.annotation.Nullable;

import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.service.data.DeliveryDetailDo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class DeliveryCountInfoNode extends BaseNode {
    private final DeliveryDetailDo mDetailDol;
    public boolean isExpand = false;

    public DeliveryCountInfoNode(DeliveryDetailDo deliveryDetailDo) {
        mDetailDol = deliveryDetailDo;
    }

    /**
     * 款数：xx款
     */
    public int getGoodsStyleNum() {
        return mDetailDol.goodsStyleNum;
    }

    /**
     * 发货总数：总x件
     */
    public int getGoodsNum() {
        return mDetailDol.goodsNum;
    }

    /**
     * 发货金额：￥x
     */
    public double getTaxReceivableAmount() {
        // intValue() narrows the stored amount to an int before div100 scales it, so any fraction
        // is dropped first.
        return GoodsSettingHelper.div100(mDetailDol.taxReceivableAmount.intValue());
    }


    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // Always null, so this node is never expanded by the tree adapter.
        return null;
    }
}
