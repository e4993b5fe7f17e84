/*
 * A leaf node that passes a whole TransferDo unchanged to a timeline row, with no derived fields.
 */
package com.android.app.haidaishop.bus.transfer.adapter.note;

import com.android.app.haidaishop.service.data.TransferDo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class TransferTimeLineNode extends BaseNode {
    public TransferDo transferDo;

    public TransferTimeLineNode(TransferDo transferDo) {
        this.transferDo = transferDo;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
