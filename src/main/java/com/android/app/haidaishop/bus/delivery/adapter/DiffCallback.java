/*
 * Drives DiffUtil over the flattened delivery node list. areItemsTheSame pairs old and new rows,
 * and areContentsTheSame decides whether a paired row must redraw. getChangePayload, for goods
 * rows only, lists which parts changed so the binder can refresh just those views. Customer rows
 * match by nodeId in every mode, while goods and sale-order rows match by ids that depend on the
 * grouping mode.
 */
package com.android.app.haidaishop.bus.delivery.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.android.app.haidaishop.bus.delivery.Constant;
import com.android.app.haidaishop.bus.delivery.adapter.bean.CustomerInfoNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.GoodsInfoNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.SaleOrderInfoNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.provider.GoodsInfoProvider;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;

/**
 * Diffs BaseNode lists. mType, a Constant.TYPE_GROUP_BY_ mode, picks which ids identify goods and
 * sale-order nodes.
 * Nodes of different classes, or an unlisted type, are never the same item.
 */
public class DiffCallback extends DiffUtil.ItemCallback<BaseNode> {
    /**
     * Fixed at construction, so a change of grouping mode needs a new callback.
     */
    private final int mType;

    public DiffCallback(int type) {
        mType = type;
    }

    @Override
    public boolean areItemsTheSame(BaseNode oldItem, BaseNode newItem) {
        // instanceof checks on both sides guard the casts inside the helper methods.
        if (oldItem instanceof GoodsInfoNodeBean && newItem instanceof GoodsInfoNodeBean) {
            return compareGoodsInfoNodeId(oldItem, newItem);
        } else if (oldItem instanceof SaleOrderInfoNodeBean && newItem instanceof SaleOrderInfoNodeBean) {
            return compareSaleOrderInfoNodeId(oldItem, newItem);
        } else if (oldItem instanceof CustomerInfoNodeBean && newItem instanceof CustomerInfoNodeBean) {
            CustomerInfoNodeBean oldCustomerData = (CustomerInfoNodeBean) oldItem;
            CustomerInfoNodeBean newCustomerData = (CustomerInfoNodeBean) newItem;
            return oldCustomerData.nodeId == newCustomerData.nodeId;
        }
        return false;
    }


    /**
     * Grouping by goods matches goods by goodsId, by sale order by orderSaleGoodsId. Grouping by
     * customer matches by goodsId within the same customer node, so one goods under two customers
     * stays two items.
     */
    private boolean compareGoodsInfoNodeId(BaseNode oldItem, BaseNode newItem) {
        GoodsInfoNodeBean oldGoods = (GoodsInfoNodeBean) oldItem;
        GoodsInfoNodeBean newGoods = (GoodsInfoNodeBean) newItem;
        // Each mode is listed separately, so a new grouping mode must be added here and in
        // compareSaleOrderInfoNodeId.
        switch (mType) {
            case Constant.TYPE_GROUP_BY_GOODS:
                return oldGoods.goodsId == newGoods.goodsId;
            case Constant.TYPE_GROUP_BY_SALE_ORDER:
                return oldGoods.orderSaleGoodsId == newGoods.orderSaleGoodsId;
            case Constant.TYPE_GROUP_BY_CUSTOMER:
                return oldGoods.goodsId == newGoods.goodsId && oldGoods.customerNodeId == newGoods.customerNodeId;
        }
        // Any other mode value leaves no goods row matched, so DiffUtil treats every one as
        // removed and inserted.
        return false;
    }

    /**
     * Grouping by goods or customer matches sale orders by orderSaleGoodsId, by sale order by
     * orderSaleId.
     */
    private boolean compareSaleOrderInfoNodeId(BaseNode oldItem, BaseNode newItem) {
        SaleOrderInfoNodeBean oldSaleOrder = (SaleOrderInfoNodeBean) oldItem;
        SaleOrderInfoNodeBean newSaleOrder = (SaleOrderInfoNodeBean) newItem;
        switch (mType) {
            case Constant.TYPE_GROUP_BY_GOODS:
            case Constant.TYPE_GROUP_BY_CUSTOMER:
                return oldSaleOrder.orderSaleGoodsId == newSaleOrder.orderSaleGoodsId;
            case Constant.TYPE_GROUP_BY_SALE_ORDER:
                return oldSaleOrder.orderSaleId == newSaleOrder.orderSaleId;
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(BaseNode oldItem, BaseNode newItem) {
        if (oldItem instanceof GoodsInfoNodeBean && newItem instanceof GoodsInfoNodeBean) {
            GoodsInfoNodeBean oldData = (GoodsInfoNodeBean) oldItem;
            GoodsInfoNodeBean newData = (GoodsInfoNodeBean) newItem;
            // True only when every listed field is equal. Children are compared by null-ness and
            // count alone, so an edit inside a child leaves the parent unchanged. The old node's
            // goodsImg and goodsNameAndSerial must be non-null, because equals is called on them.
            return !(!oldData.goodsImg.equals(newData.goodsImg) || !oldData.goodsNameAndSerial.equals(newData.goodsNameAndSerial)
                    || oldData.stockNum != newData.stockNum || (oldData.children == null && newData.children != null) || (oldData.children != null && newData.children == null) || (oldData.children != null && newData.children != null && oldData.children.size() != newData.children.size())
                    || oldData.shortageNum != newData.shortageNum
                    || oldData.deliveryNum != newData.deliveryNum
                    || oldData.selected != newData.selected
                    || oldData.isExpanded() != newData.isExpanded());
        } else if (oldItem instanceof SaleOrderInfoNodeBean && newItem instanceof SaleOrderInfoNodeBean) {
            SaleOrderInfoNodeBean oldData = (SaleOrderInfoNodeBean) oldItem;
            SaleOrderInfoNodeBean newData = (SaleOrderInfoNodeBean) newItem;
            // A sale-order row redraws only when its shortageNum changes.
            return oldData.shortageNum == newData.shortageNum;
        } else if (oldItem instanceof CustomerInfoNodeBean && newItem instanceof CustomerInfoNodeBean) {
            CustomerInfoNodeBean oldData = (CustomerInfoNodeBean) oldItem;
            CustomerInfoNodeBean newData = (CustomerInfoNodeBean) newItem;
            // The old customerName must be non-null. The row redraws when its name or its shortage
            // changes.
            return oldData.customerName.equals(newData.customerName) && oldData.shortageNum == newData.shortageNum;
        }
        return false;
    }

    @Override
    public Object getChangePayload(BaseNode oldItem, BaseNode newItem) {
        // Called for pairs judged the same item with different contents. Each differing field adds
        // one flag, so stock going from 5 to 4 with the selection toggled gives
        // UPDATE_GOODS_STOCK_NUM and UPDATE_SELECTED_STATUS.
        if (oldItem instanceof GoodsInfoNodeBean && newItem instanceof GoodsInfoNodeBean) {
            GoodsInfoNodeBean oldData = (GoodsInfoNodeBean) oldItem;
            GoodsInfoNodeBean newData = (GoodsInfoNodeBean) newItem;
            // The list may be empty, when only the children count differs.
            ArrayList<Integer> payload = new ArrayList<>();
            if (!oldData.goodsImg.equals(newData.goodsImg)) {
                payload.add(GoodsInfoProvider.UPDATE_GOODS_IMG);
            }
            if (!oldData.goodsNameAndSerial.equals(newData.goodsNameAndSerial)) {
                payload.add(GoodsInfoProvider.UPDATE_GOODS_NAME_AND_SERIAL);
            }
            // Stock and shortage share UPDATE_GOODS_STOCK_NUM, so the binder must refresh both on it.
            if (oldData.stockNum != newData.stockNum || oldData.shortageNum != newData.shortageNum) {
                payload.add(GoodsInfoProvider.UPDATE_GOODS_STOCK_NUM);
            }
            if (oldData.deliveryNum != newData.deliveryNum) {
                // Flags come from both GoodsInfoProvider and OweGoodsAdapter, so their values must
                // not collide.
                payload.add(OweGoodsAdapter.UPDATE_DELIVERY_NUM);
            }
            if (oldData.orderCount != newData.orderCount) {
                payload.add(GoodsInfoProvider.UPDATE_GOODS_ORDER_COUNT);
            }
            if (oldData.isExpanded() != newData.isExpanded()) {
                payload.add(OweGoodsAdapter.UPDATE_EXPANSION_STATUS);
            }
            if (oldData.selected != newData.selected) {
                payload.add(OweGoodsAdapter.UPDATE_SELECTED_STATUS);
            }
            return payload;
        }
        // Other row types get no payload, so they are rebound in full.
        return null;
    }
}
