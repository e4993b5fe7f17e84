/*
 * Builds the single summary node for a remittance's balance changes: how many logs there are, the
 * remittance type, the written-off amount, and what is left of the remitted amount after the
 * write-off. Both amounts are scaled through div100.
 */
package com.android.app.haidaishop.bus.bill_settle.adapter.bean;

import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.service.data.RemitDetailDo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 余额记载变化栏
 */
public class BalanceChangeNodeBean extends BaseNode
{
    public int    logSize;
    public String type;
    public double amount;
    public double balance;

    @Override public List<BaseNode> getChildNode() {
        return null;
    }

    /**
     * The log list must not be null, since its size is read without a check.
     */
    public static BalanceChangeNodeBean buildToData(RemitDetailDo remitDetailDo) {
        List<RemitDetailDo.StoreCustomerBalanceChangeLogListBean> logList =
                remitDetailDo.storeCustomerBalanceChangeLogList;
        BalanceChangeNodeBean bean = new BalanceChangeNodeBean();
        bean.logSize = logList.size();
        bean.type = remitDetailDo.type;
        bean.amount = GoodsSettingHelper.div100(remitDetailDo.checkSaleAmount);
        // Subtracts before scaling, e.g. remitAmount 5000 and checkSaleAmount 3000 give 2000
        // passed to div100; the result can be negative when the write-off exceeds the remittance.
        bean.balance = GoodsSettingHelper.div100(remitDetailDo.remitAmount - remitDetailDo.checkSaleAmount);
        return bean;

    }
}
