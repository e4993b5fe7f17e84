/*
 * Draws the record header card. It binds the node to the layout, fills three fixed remark slots
 * from the first three remarks and hides the empty ones. It prefixes the serial with a label
 * chosen by record type. getSpan turns one remark into two-colour text, with the author and colon
 * dark and the time and remark text grey.
 */
package com.android.app.haidaishop.bus.bill_settle.adapter.provider;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.bill_settle.adapter.RecordingInfoAdapter;
import com.android.app.haidaishop.bus.bill_settle.adapter.bean.RecordingInfoNodeBean;
import com.android.app.haidaishop.databinding.CardRecordingInfoLayoutBinding;
import com.android.app.haidaishop.service.data.RemarkDo;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RecordingInfoProvider extends BaseNodeProvider
{


    @Override public void onViewHolderCreated(BaseViewHolder holder, int viewType) {
        DataBindingUtil.bind(holder.itemView);
    }

    /**
     * Expects the binding attached in onViewHolderCreated and an item of type
     * RecordingInfoNodeBean.
     */
    @Override public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
        CardRecordingInfoLayoutBinding binding =
                DataBindingUtil.findBinding(helper.itemView);
        RecordingInfoNodeBean bean = (RecordingInfoNodeBean) item;
        binding.setInfo(bean);
        List<RemarkDo> remarkDoList = bean.remarkDos;
        // Only indexes 0 to 2 are shown; any further remarks are not displayed.
        SpannableString remark1 = getSpan(remarkDoList, 0);
        SpannableString remark2 = getSpan(remarkDoList, 1);
        SpannableString remark3 = getSpan(remarkDoList, 2);
        // Both visibility and text are set each time, so a recycled card doesn't keep old remarks.
        binding.remark1.getRoot().setVisibility(remark1 == null ? View.GONE : View.VISIBLE);
        binding.remark1.content.setText(remark1);
        binding.remark2.getRoot().setVisibility(remark2 == null ? View.GONE : View.VISIBLE);
        binding.remark2.content.setText(remark2);
        binding.remark3.getRoot().setVisibility(remark3 == null ? View.GONE : View.VISIBLE);
        binding.remark3.content.setText(remark3);
        // Fallback label for any type not matched below.
        String ddh = "单号";
        // bean.type must be non-null, or the string switch throws.
        switch (bean.type) {
            case "PAYMENT":
                ddh = "收款单号";
                break;
            case "REFUND":
                ddh = "退款单号";
                break;
            case "WRITE_OFF":
                ddh = "核销单号";
                break;
        }
        binding.setOrderRemitSerial(ddh + bean.orderRemitSerial);


    }

    /**
     * Returns null for a null list, an index out of range, or a null entry; the caller hides the
     * slot on null.
     */
    public SpannableString getSpan(List<RemarkDo> remarkDoList, int index) {
        SpannableString spannableString = null;
        if (remarkDoList != null && index >= 0 && remarkDoList.size() > index) {
            RemarkDo remarkDo = remarkDoList.get(index);
            if (remarkDo == null) return null;
            // The full-width colon belongs to the author part; StringBuffer.append writes null
            // fields as the text "null".
            StringBuffer sb = new StringBuffer(remarkDo.createdByName + "：");
            // Split point between the two colours, e.g. author "A" gives "A：", so bIndex is 2.
            int bIndex = sb.length();
            sb.append(remarkDo.createdTime);
            sb.append(" ");
            sb.append(remarkDo.remark);
            // End of the whole text, e.g. "A：T R" gives eIndex 5, so the grey span covers indexes
            // 2 to 4.
            int eIndex = sb.length();
            spannableString = new SpannableString(sb.toString());
            ForegroundColorSpan keManagerColorSpan =
                    new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_333333));
            ForegroundColorSpan amountColorSpan =
                    new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_999999));
            spannableString.setSpan(keManagerColorSpan, 0, bIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(amountColorSpan, bIndex, eIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @Override public int getItemViewType() {
        return RecordingInfoAdapter.TYPE_RECORDING_INFO;
    }

    @Override public int getLayoutId() {
        return R.layout.card_recording_info_layout;
    }
}
