package com.android.app.haidaishop.bus.sale.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.TextView;

import com.android.app.haidaishop.bus.sale.EditReturnOrderActivity;
import com.android.app.haidaishop.bus.sale.EditSaleOrderActivity;
import com.android.app.haidaishop.bus.sale.EditSaleOrderInfoActivity;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.google.gson.Gson;

/**
 * A short "loading" step between a sale order's detail and its edit screen: on show it opens the
 * edit screen that matches the order's type (return goods, return owed goods, or a plain sale)
 * with the order and customer ids, then closes.
 */
public class TransitionDialog extends Dialog {

    private final SaleDetailDo saleDetailDo;
    private final Long customerId;

    public TransitionDialog(Context context, String saleDetailJson, Long customerId) {
        super(context);
        this.saleDetailDo = new Gson().fromJson(saleDetailJson, SaleDetailDo.class);
        this.customerId = customerId;
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setGravity(Gravity.CENTER);
        text.setPadding(48, 48, 48, 48);
        setContentView(text);
    }

    @Override
    public void show() {
        super.show();
        Class<?> page;
        if ("RETURN_GOODS".equals(saleDetailDo.type)) {
            page = EditReturnOrderActivity.class;
        } else if ("CHANGE_BACK_ORDER".equals(saleDetailDo.type)) {
            page = EditSaleOrderActivity.class;
        } else {
            page = EditSaleOrderInfoActivity.class;
        }
        getContext().startActivity(new Intent(getContext(), page)
                .putExtra("orderId", saleDetailDo.id.longValue())
                .putExtra("customerId", customerId == null ? -1L : customerId.longValue()));
        dismiss();
    }
}
