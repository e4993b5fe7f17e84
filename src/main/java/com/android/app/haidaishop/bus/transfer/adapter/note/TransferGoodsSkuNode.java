/*
 * Leaf row for one size of one colour in a transfer order, holding its applied, out and in counts
 * plus the status and flags set by TransferGoodsNode. isDiff compares out with in, and showOut and
 * showIn use the same TransferDo.STATUS position rule as the goods row.
 */
package com.android.app.haidaishop.bus.transfer.adapter.note;

import com.android.app.haidaishop.service.data.TransferDo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class TransferGoodsSkuNode extends BaseNode {
    public String colorName;

    public String sizeName;

    public Integer applyNum;

    public Integer outNum;

    public Integer inNum;

    public String orderStatus;
    //是否为申请单
    public boolean isApply;
    public boolean isFoot;

    public TransferGoodsSkuNode(String colorName, String sizeName, Integer applyNum, Integer outNum, Integer inNum, String orderStatus, boolean isApply, boolean isFoot) {
        this.colorName = colorName;
        this.sizeName = sizeName;
        this.applyNum = applyNum;
        this.outNum = outNum;
        // A missing in count becomes 0, so isDiff compares an outNum of 3 against 0 and reports a
        // difference.
        this.inNum = inNum == null ? 0 : inNum;
        this.orderStatus = orderStatus;
        this.isApply = isApply;
        this.isFoot = isFoot;
    }

    public boolean isDiff() {
        // intValue() compares values; == on two Integer objects would compare references.
        return outNum != null && inNum != null && outNum.intValue() != inNum.intValue();
    }

    public boolean showOut() {
        int index = 0;
        for (String status : TransferDo.STATUS) {
            if (status.equals(orderStatus)) {
                break;
            }
            index++;
        }
        return index > 0;
    }

    public boolean showIn() {
        int index = 0;
        for (String status : TransferDo.STATUS) {
            if (status.equals(orderStatus)) {
                break;
            }
            index++;
        }
        return index > 1;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

}
