/*
 * Flattens one OrderStockNewDo into display strings and flags for an order header row. The order's
 * StorageEnum decides the label title, whether a label shows, the transfer flag and which remark
 * is used. It is a leaf node with no children.
 */
package com.android.app.haidaishop.bus.repertory.adapter.node;

import com.android.app.haidaishop.bus.repertory.bean.StorageEnum;
import com.android.app.haidaishop.service.data.OrderStockNewDo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class TransferInOutOrderNode extends BaseNode {

    public String orderNum;
    public String outDept;
    public String inDept;
    public String label;
    public String labelPrefix;
    public String remark;
    public String date;
    public String operator;
    public boolean hasLabel;
    public boolean isTransfer;
    public boolean isFinish;
    public boolean isCancel;
    public Long transferOrderId;
    public Long saleOrderId;
    public Long deliveryOrderId;

    public TransferInOutOrderNode(OrderStockNewDo orderStockDo) {
        // The order serial is stored with its caption prefix already attached, so orderNum is
        // ready to display.
        orderNum = "单据单号 " + orderStockDo.orderSerial;
        outDept = orderStockDo.stockOutDeptName;
        inDept = orderStockDo.stockInDeptName;
        label = orderStockDo.orderLabelName;
        // The order type is mapped to a StorageEnum once, and that value drives the four derived
        // fields below.
        StorageEnum storageEnum = StorageEnum.valueOf(orderStockDo.orderType);
        isTransfer = storageEnum.isTransfer();
        labelPrefix = storageEnum.getLabelTitle();
        hasLabel = storageEnum.hasLabel();
        // Change orders show their change reason in place of the plain remark.
        remark = storageEnum.isChange() ? orderStockDo.changeReason : orderStockDo.remark;
        date = orderStockDo.customizeTime;
        operator = orderStockDo.createdByName;
        isFinish = orderStockDo.isFinish();
        isCancel = orderStockDo.isCancel();

        // The three linked order ids are copied unchanged from the source object.
        transferOrderId = orderStockDo.orderTransferId;
        saleOrderId = orderStockDo.orderSaleId;
        deliveryOrderId = orderStockDo.orderDeliveryId;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
