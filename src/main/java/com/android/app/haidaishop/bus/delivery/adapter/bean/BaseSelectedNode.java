package com.android.app.haidaishop.bus.delivery.adapter.bean;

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

    public void addSelectedChild(BaseSelectedNode node, int level) {
        long key = getKey(node, level);
        // A key of 0 means "no key", so such nodes are never stored. On a duplicate key the first
        // node stays.
        if (key != 0 && !selectedChildren.containsKey(key)) {
            selectedChildren.put(key, node);
        }
    }

    public void removeSelectedChild(BaseSelectedNode node, int level) {
        long key = getKey(node, level);
        // A key of 0 never reaches the map.
        if (key != 0) {
            selectedChildren.remove(key);
        }
    }

    /**
     * Maps a node to its selection key. Goods use goodsId at levels 0 and 2 and orderSaleGoodsId
     * at level 1. Sale orders use orderSaleGoodsId at levels 0 and 2 and orderSaleId at level 1.
     * Customers use nodeId at any level. Anything else gets 0.
     */
    public static long getKey(BaseNode node, int level) {
        if (node instanceof GoodsInfoNodeBean && (level == 0 || level == 2)) {
            return ((GoodsInfoNodeBean) node).goodsId;
        } else if (node instanceof GoodsInfoNodeBean && level == 1) {
            return ((GoodsInfoNodeBean) node).orderSaleGoodsId;
        } else if (node instanceof SaleOrderInfoNodeBean && (level == 0 || level == 2)) {
            return ((SaleOrderInfoNodeBean) node).orderSaleGoodsId;
        } else if (node instanceof SaleOrderInfoNodeBean && level == 1) {
            return ((SaleOrderInfoNodeBean) node).orderSaleId;
        }  else if (node instanceof CustomerInfoNodeBean) {
            return ((CustomerInfoNodeBean) node).nodeId;
        }
        return 0;
    }
}
