/*
 * Builds a collapsed customer row for the customer-grouped delivery tree from one server record.
 * buildData fills the display fields and hands the goods list to GoodsInfoNodeBean with the
 * customer id, so each goods child records its parent.
 */
package com.android.app.haidaishop.bus.delivery.adapter.bean;

import android.text.TextUtils;

import com.android.app.haidaishop.service.data.DistributionSaleGroupCustomerAndGoodsDo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class CustomerInfoNodeBean extends BaseSelectedNode {
    public String customerName;
    public String substringName;

    /**
     * customer id
     */
    public long nodeId;

    public CustomerInfoNodeBean() {
        setExpanded(false);
    }

    public static CustomerInfoNodeBean buildData(DistributionSaleGroupCustomerAndGoodsDo data) {
        CustomerInfoNodeBean customer = new CustomerInfoNodeBean();
        if (TextUtils.isEmpty(data.customerName)) {
            customer.customerName = "--";
            customer.substringName = "--";
        } else if (data.customerName.length() > 2) {
            customer.customerName = data.customerName;
            customer.substringName = data.customerName.substring(data.customerName.length() - 2);
        } else {
            customer.customerName = data.customerName;
            customer.substringName = data.customerName;
        }
        customer.isMainBody = true;
        customer.shortageNum = data.shortageNum;
        // BaseSelectedNode.getKey uses nodeId as the key for customer rows on every page type.
        customer.nodeId = data.id;
        customer.children = GoodsInfoNodeBean.buildCustomerChildren(data.distributionSaleGroupGoodsRespList, data.id);
        return customer;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return children;
    }
}
