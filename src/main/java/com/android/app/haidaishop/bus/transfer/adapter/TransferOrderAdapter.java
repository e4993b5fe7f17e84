/*
 * Lays out a transfer order's detail screen as one node list mixing order info, remark, order
 * goods, goods, SKU and barcode rows, a timeline and action records. The constructor registers one
 * provider per row kind, and getItemType maps each node class to one of the TYPE constants. The
 * providers are expected to report those same constants, since the adapter picks a provider by the
 * returned type.
 */
package com.android.app.haidaishop.bus.transfer.adapter;

import com.android.app.haidaishop.bus.transfer.adapter.note.TransferActionNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferGoodsNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferGoodsSkuBarNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferGoodsSkuNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferOrderGoodsNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferOrderNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferRemarkNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferTimeLineNode;
import com.android.app.haidaishop.bus.transfer.adapter.provider.TransferActionProvider;
import com.android.app.haidaishop.bus.transfer.adapter.provider.TransferGoodsProvider;
import com.android.app.haidaishop.bus.transfer.adapter.provider.TransferGoodsSkuBarProvider;
import com.android.app.haidaishop.bus.transfer.adapter.provider.TransferGoodsSkuProvider;
import com.android.app.haidaishop.bus.transfer.adapter.provider.TransferOrderGoodsProvider;
import com.android.app.haidaishop.bus.transfer.adapter.provider.TransferOrderProvider;
import com.android.app.haidaishop.bus.transfer.adapter.provider.TransferRemarkProvider;
import com.android.app.haidaishop.bus.transfer.adapter.provider.TransferTimeLineProvider;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TransferOrderAdapter extends BaseNodeAdapter {
    //单据信息
    public static final int TYPE_ORDER = 0;
    public static final int TYPE_REMARK = 1;
    public static final int TYPE_ORDER_GOODS = 2;
    public static final int TYPE_GOODS= 3;
    public static final int TYPE_GOODS_SKU = 4;
    public static final int TYPE_GOODS_SKU_BAR = 5;
    public static final int TYPE_TIME_LINE = 6;
    public static final int TYPE_ACTION = 7;

    /**
     * Eight providers, one for each TYPE constant from TYPE_ORDER to TYPE_ACTION.
     */
    public TransferOrderAdapter() {
        super();
        addItemProvider(new TransferOrderProvider());
        addItemProvider(new TransferRemarkProvider());
        addItemProvider(new TransferOrderGoodsProvider());
        addItemProvider(new TransferGoodsProvider());
        addItemProvider(new TransferGoodsSkuProvider());
        addItemProvider(new TransferGoodsSkuBarProvider());
        addItemProvider(new TransferTimeLineProvider());
        addItemProvider(new TransferActionProvider());
    }

    /**
     * Checks run top to bottom and the first instanceof match wins, so a node class that extends
     * another listed class must be tested before its parent; TransferGoodsSkuNode is checked ahead
     * of TransferGoodsNode.
     */
    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof TransferGoodsSkuNode) {
            return TYPE_GOODS_SKU;
        } else if (node instanceof TransferGoodsNode) {
            return TYPE_GOODS;
        } else if (node instanceof TransferOrderGoodsNode) {
            return TYPE_ORDER_GOODS;
        } else if (node instanceof TransferOrderNode) {
            return TYPE_ORDER;
        } else if (node instanceof TransferRemarkNode) {
            return TYPE_REMARK;
        } else if (node instanceof TransferGoodsSkuBarNode) {
            return TYPE_GOODS_SKU_BAR;
        } else if (node instanceof TransferTimeLineNode) {
            return TYPE_TIME_LINE;
        } else if (node instanceof TransferActionNode) {
            return TYPE_ACTION;
        }
        // Nodes of an unlisted class return -1, which matches none of the TYPE constants.
        return -1;
    }
}
