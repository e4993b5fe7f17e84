/*
 * Turns the payment-method entries of a remittance record into leaf list nodes, one node per
 * entry. Each node copies the method name and gets its amount by passing the integer amount
 * through GoodsSettingHelper.intToDouble.
 */
package com.android.app.haidaishop.bus.sale.adapter.bean;

import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.service.data.RemitDetailDo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * - 付款记录 支付方式
 */
public class RemitRecordMethodNode extends BaseNode {

    // 付款方式
    public String paymentName;
    // 金额 类型
    public double amount;

    public static RemitRecordMethodNode buildNode(RemitDetailDo.RemitRecordMethodListBean method) {
        RemitRecordMethodNode recordMethodNode = new RemitRecordMethodNode();
        recordMethodNode.paymentName = method.remitMethodName;
        recordMethodNode.amount = GoodsSettingHelper.intToDouble(method.amount);
        return recordMethodNode;
    }

    /**
     * Keeps the input order, and an empty list yields an empty node list. The result is typed as
     * List<BaseNode> so callers can use it as another node's child list without casting.
     */
    public static List<BaseNode> buildMethodNodes(List<RemitDetailDo.RemitRecordMethodListBean> methodList) {
        List<BaseNode> nodeList = new ArrayList<>();
        for (RemitDetailDo.RemitRecordMethodListBean method : methodList) {
            nodeList.add(RemitRecordMethodNode.buildNode(method));
        }
        return nodeList;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
