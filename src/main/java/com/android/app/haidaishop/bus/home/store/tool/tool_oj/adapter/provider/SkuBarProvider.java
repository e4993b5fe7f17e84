/*
 * Renders the header bar above a delivery record's sku rows by reusing a shared sku bar layout. On
 * each bind it hides the top line, sets the count column title and sets the top padding.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.provider;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.DeliveryDetailAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 负责sku 条码
 */
public class SkuBarProvider extends BaseNodeProvider {
    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode data) {
        //隐藏顶部线条
        helper.setVisible(R.id.fl_line_view, false);
        //设置标题
        helper.setText(R.id.tv_count_title, "发货数");

        //重置布局
        LinearLayout linearLayout = helper.getView(R.id.sku_bar_layout);
        // Only the top padding is replaced, and left, right and bottom keep the layout's values.
        // It is set on every bind, so recycled views get the same value.
        linearLayout.setPadding(linearLayout.getPaddingLeft(),
                (int) getContext().getResources().getDimension(R.dimen.dp_17),
                linearLayout.getPaddingRight(),
                linearLayout.getPaddingBottom());
    }

    @Override
    public int getItemViewType() {
        return DeliveryDetailAdapter.TYPE_SKU_BAR;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_node_sale_sku_bar;
    }
}
