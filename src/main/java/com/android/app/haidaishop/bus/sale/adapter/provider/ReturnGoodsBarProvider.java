/*
 * Draws the summary bar for returned goods in an order node list: one line showing style count,
 * quantity and a negated amount with the numbers in bold, plus an expand state. A full bind
 * formats the text and pushes content, node and expand flag into the data binding. A partial bind
 * driven by the adapter's UPDATE_EXPAND_STATUS payload only toggles the expand flag, keeping node
 * and view in step.
 */
package com.android.app.haidaishop.bus.sale.adapter.provider;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.OrderNodeAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsBarNodeBean;
import com.android.app.haidaishop.databinding.ListItemNodeReturnGoodsBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Locale;

public class ReturnGoodsBarProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return OrderNodeAdapter.TYPE_RETURN_GOODS_BAR;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_node_return_goods;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ListItemNodeReturnGoodsBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        ReturnGoodsBarNodeBean node = (ReturnGoodsBarNodeBean) baseNode;
        // With goodsNum 3, goodsTotal 12 and goodsTotalPrice 45.5 this gives "3款/数量12/金额 -¥45.50".
        // The fixed markers in this pattern are what changeTextStyle searches for, so changing the
        // pattern means changing those searches too.
        String contentStr = String.format(Locale.getDefault(),
                "%d款/数量%d/金额 -¥%.2f",
                node.goodsNum, node.goodsTotal, node.goodsTotalPrice);
        binding.setContent(changeTextStyle(contentStr));
        binding.setData(node);
        binding.setExpand(node.goodsTotalFlex);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item, @NonNull List<?> payloads) {
        // Each payload UPDATE_EXPAND_STATUS flips goodsTotalFlex on the node itself, so two in one
        // batch cancel out. Callers should send the payload rather than flip the flag themselves.
        // Other payloads are ignored and cause no rebind.
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                int type = (int) payload;
                if (type == OrderNodeAdapter.UPDATE_EXPAND_STATUS) {
                    ListItemNodeReturnGoodsBinding binding = DataBindingUtil.findBinding(helper.itemView);
                    ReturnGoodsBarNodeBean node = (ReturnGoodsBarNodeBean) item;
                    node.goodsTotalFlex = !node.goodsTotalFlex;
                    binding.setExpand(node.goodsTotalFlex);
                }
            }
        }
    }

    /**
     * Bolds three numeric runs by locating the literal markers. For "3款/数量12/金额 -¥45.50" the bold
     * ranges are [0,1), which is "3" before 款; [5,7), which is "12" from after 数量 up to /金额; and
     * [11,end), which is "-¥45.50". Each marker must be present, because indexOf returns -1
     * otherwise and the span range becomes invalid.
     */
    private SpannableString changeTextStyle(String content) {
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, content.indexOf("款"),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), content.indexOf("数量") + 2,
                content.indexOf("/金额"),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), content.indexOf("-¥"),
                content.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
