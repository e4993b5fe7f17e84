/*
 * Renders each DeliveryDo as one list row with load-more support, and opens DeliveryDetailActivity
 * with the tapped item's id. The constructor sets the load-more view and registers the adapter as
 * its own item click listener.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching;

import android.view.View;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.DeliveryDo;
import com.android.app.haidaishop.utils.money.UserDataHandleIoUtil;
import com.android.app.haidaishop.widget.SimpleLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DespatchingCentreAdapter extends BaseQuickAdapter<DeliveryDo, BaseViewHolder> implements LoadMoreModule, OnItemClickListener {

    /**
     * When true, the ll01 area is hidden in every row.
     */
    private final boolean hideCustomer;

    public DespatchingCentreAdapter(boolean hideCustomer) {
        super(R.layout.item_despatching_centre);
        this.hideCustomer = hideCustomer;
        getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView(true));
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeliveryDo data) {
        holder.setGone(R.id.ll01, hideCustomer);
        holder.setText(R.id.num, "发货单" + data.orderSerial);
        // Expects customizeTime to have a date in its first ten characters and the time from index
        // 11 on; a shorter string throws.
        holder.setText(R.id.date, data.customizeTime.substring(0, 10));
        holder.setText(R.id.time, data.customizeTime.substring(11));
        holder.setText(R.id.content, data.customer.customerName + " 欠款¥" + UserDataHandleIoUtil.filterValue(data.customer.ownAmount));
        holder.setText(R.id.docum, "跟单 " + data.createUserName);
        holder.setText(R.id.count, "发货" + data.goodsStyleNum + "款/" + data.goodsNum);
        // The cancel badge shows only when canceled equals CANCELED[1], and the mask layer is
        // hidden when it equals CANCELED[0].
        holder.setGone(R.id.cancel, !data.canceled.equals(DeliveryDo.CANCELED[1]));
        holder.setGone(R.id.view_mask_layer, data.canceled.equals(DeliveryDo.CANCELED[0]));
        // Parses everything after the first six characters as an integer, dropping leading zeros:
        // a suffix of 0042 shows as "#42". A non-numeric suffix throws NumberFormatException.
        holder.setText(R.id.order_num, "#" + Integer.valueOf(data.orderSerial.substring(6)));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        DeliveryDo deliveryDo = getItem(position);
        DeliveryDetailActivity.launch(getContext(), deliveryDo.id);

    }
}
