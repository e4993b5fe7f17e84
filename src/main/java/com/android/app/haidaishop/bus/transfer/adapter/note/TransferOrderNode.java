/*
 * Copies the header fields of an order row out of a TransferDo and answers three yes/no checks
 * against fixed indexes of TransferDo's constant arrays: whether the order is finished, whether it
 * is an apply order, and whether curType matches the creating side for that order type.
 */
package com.android.app.haidaishop.bus.transfer.adapter.note;

import com.android.app.haidaishop.service.data.TransferDo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class TransferOrderNode extends BaseNode {
    public String orderType;
    public String transferType;
    public boolean canceled;
    public String billingPerson;
    public String date;
    public String orderNum;
    public String outDept;
    public String inDept;
    public String orderStatus;

    public TransferOrderNode(TransferDo transferDo) {
        this.orderType = transferDo.orderType;
        this.billingPerson = transferDo.createdByName;
        // True only when the raw value equals CANCELED[1]; null or any other value gives false.
        this.canceled = TransferDo.CANCELED[1].equals(transferDo.canceled);
        this.date = transferDo.customizeTime;
        this.orderNum = transferDo.orderSerial;
        this.outDept = transferDo.stockOutDeptName;
        this.inDept = transferDo.stockInDeptName;
        this.orderStatus = transferDo.status;
        this.transferType = transferDo.curType;
    }

    public boolean isFinish() {
        return TransferDo.STATUS[3].equals(orderStatus);
    }

    public boolean isApply() {
        // Checks ORDERTYPE[1] exactly. TransferOrderGoodsNode instead treats every type other than
        // ORDERTYPE[0] as the apply layout, so a type matching neither entry is not an apply order
        // here.
        return TransferDo.ORDERTYPE[1].equals(orderType);
    }

    public boolean isCreateDept() {
        // Which TRANSFER_TYPE entry marks the creating side depends on the order type: index 0 for
        // apply orders, index 1 for all others.
        if (isApply()) {
            return TransferDo.TRANSFER_TYPE[0].equals(transferType);
        }
        return TransferDo.TRANSFER_TYPE[1].equals(transferType);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
