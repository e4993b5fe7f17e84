package com.android.app.haidaishop.bus.bill_settle.adapter;

import com.android.app.haidaishop.bus.bill_settle.adapter.bean.BalanceChangeInfoNodeBean;
import com.android.app.haidaishop.bus.bill_settle.adapter.bean.BalanceChangeNodeBean;
import com.android.app.haidaishop.bus.bill_settle.adapter.bean.PriceInfoBean;
import com.android.app.haidaishop.bus.bill_settle.adapter.bean.RecordingInfoNodeBean;
import com.android.app.haidaishop.bus.bill_settle.adapter.provider.BalanceChangeInfoProvider;
import com.android.app.haidaishop.bus.bill_settle.adapter.provider.BalanceChangeProvider;
import com.android.app.haidaishop.bus.bill_settle.adapter.provider.PriceInfoProvider;
import com.android.app.haidaishop.bus.bill_settle.adapter.provider.RecordingInfoProvider;
import com.android.app.haidaishop.bus.sale.adapter.bean.CustomerNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.provider.CustomerProvider;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Builds the multi-type node list for the recording detail screen on the BaseNodeAdapter library.
 * The constructor registers five providers, and getItemType maps each node's class to one of the
 * TYPE_ constants. The library then draws each node with the provider whose item type matches. A
 * new node kind needs both a provider and a branch in getItemType.
 */
public class RecordingInfoAdapter extends BaseNodeAdapter {
    /**
     * Type codes returned by getItemType; each registered provider must report the same value for
     * its rows to reach it.
     */
    public static final int TYPE_CUSTOMER = 10;
    public static final int TYPE_RECORDING_INFO = 20;
    public static final int TYPE_PRICE_INFO = 30;

    public static final int TYPE_BALANCE_CHANGE = 70;
    public static final int TYPE_BALANCE_CHANGE_INFO = 71;

    public RecordingInfoAdapter() {
        super();
        this.addNodeProvider(new CustomerProvider());
        this.addNodeProvider(new RecordingInfoProvider());
        this.addNodeProvider(new PriceInfoProvider());
        this.addNodeProvider(new BalanceChangeProvider());
        this.addNodeProvider(new BalanceChangeInfoProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof CustomerNodeBean) {
            return TYPE_CUSTOMER;
        } else if (node instanceof RecordingInfoNodeBean) {
            return TYPE_RECORDING_INFO;
        } else if (node instanceof BalanceChangeNodeBean) {
            return TYPE_BALANCE_CHANGE;
        } else if (node instanceof BalanceChangeInfoNodeBean) {
            return TYPE_BALANCE_CHANGE_INFO;
        } else if (node instanceof PriceInfoBean) {
            return TYPE_PRICE_INFO;
        }
        // A node of any other class gets type 0, which none of the constants uses.
        return 0;
    }

}
