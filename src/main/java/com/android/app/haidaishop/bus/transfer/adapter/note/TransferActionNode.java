/*
 * Leaf row for one transfer action record; getText joins the created time with every '-' turned
 * into '.', the creator's name and ActionAdapter's title for the action type, separated by spaces.
 */
package com.android.app.haidaishop.bus.transfer.adapter.note;

import com.android.app.haidaishop.bus.transfer.adapter.ActionAdapter;
import com.android.app.haidaishop.service.data.TransferActionDo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class TransferActionNode extends BaseNode {
    public TransferActionDo actionDo;

    public TransferActionNode(TransferActionDo action) {
        this.actionDo = action;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public String getText() {
        return actionDo.createdTime.replaceAll("-", ".") + " " + actionDo.createdByName + " " + ActionAdapter.getTitle(actionDo.getType());
    }
}
