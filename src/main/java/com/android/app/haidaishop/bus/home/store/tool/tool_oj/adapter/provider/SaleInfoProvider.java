/*
 * Renders one sale record row under a goods entry. It shows a shortened serial, a trimmed time,
 * the quantity times unit price equal to amount line, and an expand toggle. A partial bind with
 * the sale-expand payload redraws only that toggle.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.provider;

import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.DeliveryDetailAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.bean.SaleInfoNode;
import com.android.app.haidaishop.utils.TextViewUtils;
import com.android.app.haidaishop.utils.money.MoneyDispose;
import com.android.app.haidaishop.widget.OrderSerialTextView;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 封装了- 销售单号  下单日期  发货数量以及金额 展开下的 SKU
 */
public class SaleInfoProvider extends BaseNodeProvider {
    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode data) {
        OrderSerialTextView textView = helper.getView(R.id.num);
        SaleInfoNode saleInfoNode = (SaleInfoNode) data;
        // Drops the first six characters and then any leading zeros. For example, "ABCDEF000123"
        // becomes "#123". A serial shorter than six characters throws.
        textView.setText("#" + saleInfoNode.orderSaleSerial.substring(6).replaceAll("^(0+)", ""));
        // Keeps only the first ten characters. A shorter or null time throws.
        helper.setText(R.id.dt, saleInfoNode.orderSaleCustomizeTime.substring(0, 10));

        TextView textView1 = (TextView) helper.getView(R.id.total_money);
        // Only the quantity part is coloured. Price and amount are stored as integers and passed
        // through MoneyDispose.divide100 before display.
        textView1.setText(Html.fromHtml("<font color='#1678FF'>发" +
                saleInfoNode.goodsNum + "</font> X ¥" +
                MoneyDispose.divide100(saleInfoNode.taxPrice) + " = ¥" +
                MoneyDispose.divide100(saleInfoNode.taxReceivableAmount)));
        updateExpandStatus(helper, saleInfoNode);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item, @NonNull List<?> payloads) {
        for (Object payload : payloads) {
            // UPDATE_SALE_EXPAND updates only the expand label and arrow of this sale row.
            if (payload instanceof Integer && (int) payload == DeliveryDetailAdapter.UPDATE_SALE_EXPAND) {
                updateExpandStatus(helper, (SaleInfoNode) item);
            }
        }
    }

    private void updateExpandStatus(BaseViewHolder helper, SaleInfoNode saleInfoNode) {
        // The label and the arrow on the next line both read isExpanded, so they always agree.
        helper.setText(R.id.tuck_up_0, saleInfoNode.isExpanded() ? "收起" : "展开");
        TextViewUtils.setTextViewDrawableEnd(getContext(), (TextView) helper.getView(R.id.tuck_up_0), saleInfoNode.isExpanded() ? R.mipmap.icon_des_detail_up : R.mipmap.icon_des_detail_down);
    }

    @Override
    public int getItemViewType() {
        return DeliveryDetailAdapter.TYPE_SALE_INFO;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_despatch_detail_inin;
    }
}
