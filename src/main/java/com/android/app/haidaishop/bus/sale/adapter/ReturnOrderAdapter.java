/*
 * Node adapter with one provider per view type. getItemType picks the type from each node's class,
 * so ReturnOrderNodeBean rows use the order provider and ReturnGoodsNodeBean rows use the goods
 * provider.
 */
package com.android.app.haidaishop.bus.sale.adapter;

import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOrderNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.provider.ReturnGoodsProvider;
import com.android.app.haidaishop.bus.sale.adapter.provider.ReturnOrderProvider;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Owed-goods orders of a customer: an order header (type 0) followed by its goods rows (type 1).
 */
public class ReturnOrderAdapter extends BaseNodeAdapter {

    public static final int TYPE_ORDER = 0;
    public static final int TYPE_GOODS = 1;

    public ReturnOrderAdapter() {
        addNodeProvider(new ReturnOrderProvider(TYPE_ORDER));
        addNodeProvider(new ReturnGoodsProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof ReturnOrderNodeBean) {
            return TYPE_ORDER;
        } else if (node instanceof ReturnGoodsNodeBean) {
            return TYPE_GOODS;
        }
        // Any other node class is treated as an order header rather than failing.
        return TYPE_ORDER;
    }
}
