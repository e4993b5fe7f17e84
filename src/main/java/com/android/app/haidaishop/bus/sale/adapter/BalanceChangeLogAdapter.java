/*
 * Drives a node-tree list of balance change records, where each entry is a log node, a
 * payment-method node or a footer node. getItemType turns the node's class into a view type, and
 * the library matches that type against the three providers registered when the adapter is built.
 * A shared static map holds labels for the PAYMENT, REFUND and WRITE_OFF codes.
 */
package com.android.app.haidaishop.bus.sale.adapter;

import com.android.app.haidaishop.bus.sale.adapter.bean.BalanceChangeLogFootNode;
import com.android.app.haidaishop.bus.sale.adapter.bean.BalanceChangeLogNode;
import com.android.app.haidaishop.bus.sale.adapter.bean.RemitRecordMethodNode;
import com.android.app.haidaishop.bus.sale.adapter.provider.BalanceChangeLogFootProvider;
import com.android.app.haidaishop.bus.sale.adapter.provider.BalanceChangeLogProvider;
import com.android.app.haidaishop.bus.sale.adapter.provider.RemitRecordMethodProvider;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BalanceChangeLogAdapter extends BaseNodeAdapter {

    public static final int TYPE_RECORD_INFO = 0;
    public static final int TYPE_PAYMENT = 1;
    public static final int TYPE_FOOT = 2;
    /**
     * Static, so every adapter instance shares it; each construction puts the same three keys
     * again, which only overwrites the existing entries.
     */
    public static Map<String,String> typeMap = new HashMap<>();

    { // 初始化块
        addItemProvider(new BalanceChangeLogProvider());
        addItemProvider(new RemitRecordMethodProvider());
        addItemProvider(new BalanceChangeLogFootProvider());

        typeMap.put("PAYMENT","收款单");
        typeMap.put("REFUND","退款单");
        typeMap.put("WRITE_OFF","核销单");

    }

    public BalanceChangeLogAdapter() {
        super();
    }

    @Override
    protected int getItemType(List<? extends BaseNode> list, int i) {

        // Checks run in order and the first matching class wins.
        BaseNode baseNode = list.get(i);
        if (baseNode instanceof BalanceChangeLogNode) {
            return TYPE_RECORD_INFO;
        } else if (baseNode instanceof RemitRecordMethodNode) {
            return TYPE_PAYMENT;
        } else if (baseNode instanceof BalanceChangeLogFootNode) {
            return TYPE_FOOT;
        } else {
            return 0;// error
        }
    }
}
