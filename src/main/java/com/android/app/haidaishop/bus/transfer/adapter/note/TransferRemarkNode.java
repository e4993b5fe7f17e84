/*
 * Holds an order's list of remarks and renders one entry at a time as a single coloured line of
 * text for a list row.
 */
package com.android.app.haidaishop.bus.transfer.adapter.note;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.RemarkDo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class TransferRemarkNode extends BaseNode {
    public List<RemarkDo> remarkInfos;


    public TransferRemarkNode(List<RemarkDo> remarkInfos) {
        this.remarkInfos = remarkInfos;

    }

    /**
     * Returns null when the list is null or the index is not below its size. Otherwise the text is
     * the name, a full-width colon, the time, a space, then the remark. For example, name A, time
     * T and remark R give A：T R, all in R.color.color_F3AF23. A null field appears as the text
     * null.
     */
    public SpannableString getRemarkText(Resources resources, int index) {
        if (this.remarkInfos != null && remarkInfos.size() > index) {
            RemarkDo remark = remarkInfos.get(index);
            String name = remark.createdByName + "：";
            String createdTime = remark.createdTime;
            String remarkText = remark.remark;

            remarkText = " " + remarkText;
            SpannableString spannableString = new SpannableString(name + createdTime + remarkText);
            spannableString.setSpan(new ForegroundColorSpan(resources.getColor(R.color.color_F3AF23)),
                    0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
        return null;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
