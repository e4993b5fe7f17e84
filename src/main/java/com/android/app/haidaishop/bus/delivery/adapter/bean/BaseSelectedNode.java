package com.android.app.haidaishop.bus.delivery.adapter.bean;

import com.android.app.haidaishop.bus.delivery.Constant;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseSelectedNode extends BaseDeliveryNode {
    public List<BaseNode> children;
    public boolean isMainBody;
    public boolean selected;
    //是否可以选择(禁用/启用)
    public boolean clickable;

    public Map<Long, BaseSelectedNode> selectedChildren = new HashMap<>();

    public void addSelectedChild(BaseSelectedNode node, int pageType) {
        long key = getKey(node, pageType);
        // A key of 0 means "no key", so such nodes are never stored. On a duplicate key the first
        // node stays.
        if (key != 0 && !selectedChildren.containsKey(key)) {
            selectedChildren.put(key, node);
        }
    }

    public void removeSelectedChild(BaseSelectedNode node, int pageType) {
        long key = getKey(node, pageType);
        // A key of 0 never reaches the map.
        if (key != 0) {
            selectedChildren.remove(key);
        }
    }

    /**
     * Maps a node to its selection key; pageType is the page's Constant.TYPE_GROUP_BY_ mode. Goods
     * use goodsId when grouped by goods or customer and orderSaleGoodsId when grouped by sale order.
     * Sale orders use orderSaleGoodsId when grouped by goods or customer and orderSaleId when
     * grouped by sale order. Customers use nodeId on any page type. Anything else gets 0.
     */
    public static long getKey(BaseNode node, int pageType) {
        if (node instanceof GoodsInfoNodeBean && (pageType == Constant.TYPE_GROUP_BY_GOODS || pageType == Constant.TYPE_GROUP_BY_CUSTOMER)) {
            return ((GoodsInfoNodeBean) node).goodsId;
        } else if (node instanceof GoodsInfoNodeBean && pageType == Constant.TYPE_GROUP_BY_SALE_ORDER) {
            return ((GoodsInfoNodeBean) node).orderSaleGoodsId;
        } else if (node instanceof SaleOrderInfoNodeBean && (pageType == Constant.TYPE_GROUP_BY_GOODS || pageType == Constant.TYPE_GROUP_BY_CUSTOMER)) {
            return ((SaleOrderInfoNodeBean) node).orderSaleGoodsId;
        } else if (node instanceof SaleOrderInfoNodeBean && pageType == Constant.TYPE_GROUP_BY_SALE_ORDER) {
            return ((SaleOrderInfoNodeBean) node).orderSaleId;
        }  else if (node instanceof CustomerInfoNodeBean) {
            return ((CustomerInfoNodeBean) node).nodeId;
        }
        return 0;
    }
}
