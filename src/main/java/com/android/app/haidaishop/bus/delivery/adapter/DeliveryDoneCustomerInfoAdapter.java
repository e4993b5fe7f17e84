/*
 * Binds each delivered DeliveryDo to a row that shows a short order number with the customer name,
 * and the shipped goods count.
 */
package com.android.app.haidaishop.bus.delivery.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.DeliveryDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Locale;

public class DeliveryDoneCustomerInfoAdapter extends BaseQuickAdapter<DeliveryDo, BaseViewHolder> {
    public DeliveryDoneCustomerInfoAdapter() {
        super(R.layout.item_delivery_done_customer_info);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeliveryDo item) {
        String name = item.customer.customerName;
        String orderSerial = item.orderSerial;
        // Drops the first six characters of the serial, so a serial shorter than six throws.
        // Parsing the rest removes leading zeros, so a rest of 0042 becomes #42, while a
        // non-numeric rest is shown as it is after #.
        String orderNum = orderSerial.substring(6);
        try {
            int i = Integer.parseInt(orderNum);
            orderNum = "#" + i;
        } catch (NumberFormatException numberFormatException) {
            orderNum = "#" + orderNum;
        }
        holder.setText(R.id.tv_order_num_and_name, String.format(Locale.getDefault(), "%s %s", orderNum, name));
        holder.setText(R.id.tv_delivery_num_and_amount, String.format(Locale.getDefault(), "发货数%d件", item.goodsNum));
    }
}
