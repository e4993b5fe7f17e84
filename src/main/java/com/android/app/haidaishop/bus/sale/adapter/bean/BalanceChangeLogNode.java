/*
 * Builds a parent tree node for one customer balance-change entry by copying display fields from
 * its remittance detail. When that remittance lists payment methods, it adds their nodes and then
 * one BalanceChangeLogFootNode as children. The children list starts empty for each instance and
 * is filled only by buildNodeBean.
 */
package com.android.app.haidaishop.bus.sale.adapter.bean;

import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.service.data.StoreCustomerBalanceChangeLogDetailDo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class BalanceChangeLogNode extends BaseNode {

    public String customizeTime;
    public String merchandiserName;
    public double amount;
    public String orderRemitSerial;
    public String type;
    public long id;
    public double checkAmount;
    public long customerId;
    /**
     * getChildNode returns this same list, so the tree adapter sees exactly what buildNodeBean
     * added.
     */
    private final List<BaseNode> children = new ArrayList<BaseNode>();

    @Override
    public List<BaseNode> getChildNode() {
        return children;
    }


    public static BalanceChangeLogNode buildNodeBean(StoreCustomerBalanceChangeLogDetailDo detailDo) {
        BalanceChangeLogNode bean = new BalanceChangeLogNode();
        bean.customizeTime = detailDo.remitDetailDo.customizeTime;
        bean.merchandiserName = detailDo.remitDetailDo.merchandiserName;
        // A cancelled entry shows a zero amount; the comparison puts the constant first, so a null
        // canceled value takes the div100 branch instead of throwing.
        bean.amount = "CANCELED".equals(detailDo.canceled) ? 0 : GoodsSettingHelper.div100(detailDo.amount);
        bean.orderRemitSerial = detailDo.remitDetailDo.orderRemitSerial;
        bean.type = detailDo.remitDetailDo.type;
        bean.id = detailDo.orderRemitId;
        bean.checkAmount = GoodsSettingHelper.div100(detailDo.remitDetailDo.checkSaleAmount);
        bean.customerId = detailDo.customerId;
        // With a null or empty method list the node gets no children at all, not even the footer.
        if (detailDo.remitDetailDo.remitRecordMethodList != null && detailDo.remitDetailDo.remitRecordMethodList.size() > 0) {
            bean.children.addAll(RemitRecordMethodNode.buildMethodNodes(detailDo.remitDetailDo.remitRecordMethodList));
            bean.children.add(BalanceChangeLogFootNode.buildNode(detailDo));
        }
        return bean;
    }


}
