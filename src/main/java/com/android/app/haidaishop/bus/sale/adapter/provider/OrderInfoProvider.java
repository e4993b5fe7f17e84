/*
 * Renders an order card from an OrderInfoNodeBean with up to three remark lines beneath it.
 * getSpan turns the remark at a given index into colored text, or returns null when there is none.
 * convert uses that null to hide each of the three remark rows, and hides the whole remark block
 * when the list is null or empty. Remarks past the third are not shown.
 */
package com.android.app.haidaishop.bus.sale.adapter.provider;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.OrderNodeAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.OrderInfoNodeBean;
import com.android.app.haidaishop.databinding.CardOrderLayoutBinding;
import com.android.app.haidaishop.service.data.RemarkDo;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 业务单信息和备注节点
 */
public class OrderInfoProvider extends BaseNodeProvider {

    /**
     * This view type maps OrderInfoNodeBean rows here. It must be unique within the adapter that
     * registers it.
     */
    @Override
    public int getItemViewType() {
        return OrderNodeAdapter.TYPE_ORDER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_order_layout;
    }

    @Override
    public void onViewHolderCreated(@NonNull @NotNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder baseViewHolder, @Nullable @org.jetbrains.annotations.Nullable BaseNode baseNode) {
        CardOrderLayoutBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        OrderInfoNodeBean nodeBean = (OrderInfoNodeBean) baseNode;
        binding.setInfo(nodeBean);
        List<RemarkDo> remarkDos = nodeBean.remarkDos;
        // Only indices 0 to 2 are read, matching the three remark views. With two remarks, remark3
        // gets null and is hidden.
        SpannableString spanOfRemark = getSpan(remarkDos, 0);
        SpannableString spanOfRemark2 = getSpan(remarkDos, 1);
        SpannableString spanOfRemark3 = getSpan(remarkDos, 2);
        // Visibility is set on every bind in both directions, so a recycled card does not keep
        // remark rows from an earlier order.
        binding.llRemark.setVisibility(remarkDos == null || remarkDos.size() == 0 ? View.GONE : View.VISIBLE);
        binding.remark1.getRoot().setVisibility(spanOfRemark == null ? View.GONE : View.VISIBLE);
        binding.remark1.content.setText(spanOfRemark);
        binding.remark2.getRoot().setVisibility(spanOfRemark2 == null ? View.GONE : View.VISIBLE);
        binding.remark2.content.setText(spanOfRemark2);
        binding.remark3.getRoot().setVisibility(spanOfRemark3 == null ? View.GONE : View.VISIBLE);
        binding.remark3.content.setText(spanOfRemark3);
    }

    /**
     * Returns null when the list is null, the index is outside it, or the element is null.
     * Otherwise the text is the name, a full-width colon, the time, a space and the remark, with
     * one color span over all of it; any null field comes out as the text null.
     * SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at the end take the color too.
     */
    public SpannableString getSpan(List<RemarkDo> remarkDos, int pos) {
        if (remarkDos != null && pos >= 0 && remarkDos.size() > pos) {
            RemarkDo remarkDo = remarkDos.get(pos);
            if (remarkDo == null) return null;
            StringBuffer sb = new StringBuffer(remarkDo.createdByName + "：");
            String content = sb.append(remarkDo.createdTime)
                    .append(" ")
                    .append(remarkDo.remark).toString();
            SpannableString span = new SpannableString(content);
            span.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_F3AF23)), 0, content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            return span;
        }
        return null;

    }
}
