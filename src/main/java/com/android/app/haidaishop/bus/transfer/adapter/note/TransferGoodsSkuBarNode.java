/*
 * Leaf header row placed first in a transfer goods' SKU list; it carries the order status and
 * application flag so the bar can tell which count columns to show.
 */
package com.android.app.haidaishop.bus.transfer.adapter.note;

import com.android.app.haidaishop.service.data.TransferDo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class TransferGoodsSkuBarNode extends BaseNode {
    public String orderStatus;
    //是否为申请单
    public boolean isApply;

    public TransferGoodsSkuBarNode(String orderStatus, boolean isApply) {
        this.orderStatus = orderStatus;
        this.isApply = isApply;
    }

    /**
     * Same STATUS lookup as TransferGoodsNode: true from STATUS[1] on or when the status is not
     * listed, while showIn needs STATUS[2] or later.
     */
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
