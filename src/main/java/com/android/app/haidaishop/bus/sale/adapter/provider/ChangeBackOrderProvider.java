/*
 * Renders the summary bar of returned goods in the order node list. A full bind builds a text of
 * goods count, piece count and negative amount with the numbers in bold, then sets the node and
 * its expand state on the binding. A partial bind with the expand payload only toggles that state.
 * The expand flag lives on the node bean, so both paths agree on what the row shows.
 */
package com.android.app.haidaishop.bus.sale.adapter.provider;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.OrderNodeAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.ChangeBackOrderNodeBean;
import com.android.app.haidaishop.databinding.ListItemNodeChangeBackOrderBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ChangeBackOrderProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // It must stay distinct from the other providers' types in the same adapter.
        return OrderNodeAdapter.TYPE_CHANGE_BACK_ORDER_BAR;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_node_change_back_order;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, int viewType) {
        // Binds once per view holder so both convert overloads can fetch the binding with
        // findBinding.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ListItemNodeChangeBackOrderBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        ChangeBackOrderNodeBean nodeBean = (ChangeBackOrderNodeBean) baseNode;
        // The price is appended as a double's default string. For example, goodsNum 3, goodsTotal
        // 10 and price 99.5 give "3款/数量10/金额 -¥99.5".
        binding.setContent(changeTextStyle(nodeBean.goodsNum + "款/数量" + nodeBean.goodsTotal + "/金额 -¥" + nodeBean.goodsTotalPrice));
        binding.setData(nodeBean);
        binding.setExpand(nodeBean.goodsTotalFlex);
        baseViewHolder.getAdapterPosition();
    }

    /**
     * Partial update. Payload UPDATE_EXPAND_STATUS flips goodsTotalFlex and rebinds only the
     * expand state. Other payloads change nothing. Each delivered UPDATE_EXPAND_STATUS toggles
     * once, so sending it twice restores the state.
     */
    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == OrderNodeAdapter.UPDATE_EXPAND_STATUS) {
                ListItemNodeChangeBackOrderBinding binding = DataBindingUtil.findBinding(helper.itemView);
                ChangeBackOrderNodeBean nodeBean = (ChangeBackOrderNodeBean) item;
                // Writing the toggle back to the bean keeps a later full bind in step, since that
                // bind reads goodsTotalFlex again.
                nodeBean.goodsTotalFlex = !nodeBean.goodsTotalFlex;
                binding.setExpand(nodeBean.goodsTotalFlex);
            }
        }
    }

    /**
     * 数字部分加粗
     * @param text  文字
     * @return      处理好的文字
     */
    private SpannableString changeTextStyle(String text) {
        SpannableString style = new SpannableString(text);
        // The text built in convert always contains "款", "数量", "/金额" and "-¥", which all three
        // spans depend on. For "3款/数量10/金额 -¥99.5": the first span covers "3" (index 0 up to "款"
        // at 1). The second starts two characters after "数量" at 3, so at 5, and ends at "/金额" at
        // 7, covering "10". The third runs from "-¥" at 11 to the end.
        style.setSpan(new StyleSpan(Typeface.BOLD), 0, text.indexOf("款"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf("数量") + 2, text.indexOf("/金额"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf("-¥"), text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return style;
    }
}
