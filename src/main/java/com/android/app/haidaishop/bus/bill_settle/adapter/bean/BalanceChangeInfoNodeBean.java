/*
 * Turns the balance change logs of one remittance detail into flat list nodes, one per log, in log
 * order. Each node takes the log's id, sale order, scaled amount, serial and cancel state, plus
 * the detail's overall write-off amount. The last node is flagged so the row can be drawn as the
 * end of the group. These nodes have no children.
 */
package com.android.app.haidaishop.bus.bill_settle.adapter.bean;

import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.service.data.RemitDetailDo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class BalanceChangeInfoNodeBean extends BaseNode
{
    public long  id;
    public long  orderSaleId;
    public double    amount;
    public int     checkSaleAmount;
    public String orderSaleSerial;
    public boolean isCanceled =false;
    public boolean lastItem;

    /**
     * A leaf node: returning null tells the node adapter there is nothing to expand below this
     * row.
     */
    @Override public List<BaseNode> getChildNode() {
        return null;
    }

    /**
     * Returns an empty list when the log list is null or empty; remitDetailDo itself must not be
     * null.
     */
    public static List<BalanceChangeInfoNodeBean> buildToData(RemitDetailDo remitDetailDo) {
        List<BalanceChangeInfoNodeBean> list = new ArrayList<>();
        List<RemitDetailDo.StoreCustomerBalanceChangeLogListBean> logListBeans =
                remitDetailDo.storeCustomerBalanceChangeLogList;
        if (logListBeans != null && logListBeans.size() > 0) {
            for (int i = 0; i < logListBeans.size(); i++) {
                RemitDetailDo.StoreCustomerBalanceChangeLogListBean changeLogListBean =
                        logListBeans.get(i);
                BalanceChangeInfoNodeBean bean = new BalanceChangeInfoNodeBean();
                bean.id = changeLogListBean.id;
                bean.orderSaleId = changeLogListBean.orderSaleId;
                bean.amount = GoodsSettingHelper.div100(changeLogListBean.amount);
                bean.orderSaleSerial = changeLogListBean.orderSaleSerial;
                // canceled must be non-null for each log, or equals throws.
                bean.isCanceled = changeLogListBean.canceled.equals("CANCELED");
                // True only for the final log, e.g. with 3 logs only index 2 is marked.
                bean.lastItem = (i == logListBeans.size() - 1);
                // The same detail-level value goes onto every node; the provider checks whether it
                // is positive to pick the amount format.
                bean.checkSaleAmount= remitDetailDo.checkSaleAmount;
                list.add(bean);
            }
        }
        return list;
    }
}
