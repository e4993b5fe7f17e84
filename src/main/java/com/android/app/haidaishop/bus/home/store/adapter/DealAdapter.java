/*
 * Binds each sale record to a card in a RecyclerView list that has the library's load-more footer.
 * For every row, convert shortens the order serial, customer name and time, colors the customer's
 * debt line, and shows or hides each quantity and amount row depending on its sign. It also marks
 * canceled sales and adds an optional link to the attached payment record. Tapping the card opens
 * the sale detail page by id, tapping the payment link opens that payment record, and the remarks
 * list is handed to its own view.
 */
package com.android.app.haidaishop.bus.home.store.adapter;

import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.bill_settle.RecordingInfoActivity;
import com.android.app.haidaishop.bus.sale.SaleInfoActivity;
import com.android.app.haidaishop.service.data.RemitDo;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.utils.money.UserDataHandleIoUtil;
import com.android.app.haidaishop.widget.ListRemarksRecyclerView;
import com.android.app.haidaishop.widget.OrderSerialTextView;
import com.android.app.haidaishop.widget.SimpleLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DealAdapter extends BaseQuickAdapter<SaleDo, BaseViewHolder> implements LoadMoreModule {

    /**
     * Four spaces placed between each row's label and its value in the formatted strings below.
     */
    private static final String INTERVAL = "    ";

    public DealAdapter() {
        // All rows share this one layout, and the load-more footer view is set once here.
        super(R.layout.item_home_sale);
        getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView(true));
    }

    @Override
    protected void convert(BaseViewHolder holder, SaleDo saleDo) {
        // The serial must have at least six characters or substring throws; the first six are
        // dropped and leading zeros stripped, so "AB1234000987" becomes "#987", and a remainder of
        // only zeros leaves just "#".
        String orderSaleSerial = saleDo.orderSaleSerial.substring(6);
        orderSaleSerial = orderSaleSerial.replaceAll("^(0+)", "");
        ((OrderSerialTextView) holder.getView(R.id.num)).setText("#" + orderSaleSerial);

        // Names up to ten characters are shown whole; longer ones are cut to their first six
        // characters plus "...", so an eleven-character name shows six.
        if (saleDo.storeCustomer.customerName.length() <= 10)
            holder.setText(R.id.name, saleDo.storeCustomer.customerName);
        else {
            holder.setText(R.id.name, saleDo.storeCustomer.customerName.substring(0, 6) + "...");
        }

        int orderOweAmount = saleDo.storeCustomer.orderOweAmount;

        // The debt line is highlighted only when the customer both owes on earlier orders and
        // holds a positive balance; otherwise it is grey.
        if (orderOweAmount > 0 && saleDo.storeCustomer.balance>0) {
            holder.setTextColor(R.id.balance_tit, getContext().getResources().getColor(R.color.color_F1A100));
        } else {
            holder.setTextColor(R.id.balance_tit, getContext().getResources().getColor(R.color.color_999999));
        }
        holder.setText(R.id.balance_tit, String.format("历史结欠 ¥%s 余额 ¥%s",
                UserDataHandleIoUtil.filterValue(orderOweAmount),
                UserDataHandleIoUtil.filterValue(saleDo.storeCustomer.balance)));


        // setVisible(false) makes the shortage tag invisible but keeps its space, while the rows
        // below use setGone and collapse.
        if (saleDo.shortageNum > 0) {
            holder.setVisible(R.id.owe_good, true);
            holder.setText(R.id.owe_good, String.format("欠货%d", saleDo.shortageNum));
        } else {
            holder.setVisible(R.id.owe_good, false);
        }

        if (saleDo.normalSaleNum > 0 ) {
            holder.setVisible(R.id.record_sale,true);
            holder.setText(R.id.record_sale, String.format("销售数量%s%d",INTERVAL, saleDo.normalSaleNum));
        } else {
            holder.setGone(R.id.record_sale,true);
        }

        // Returned-shortage and returned-goods counts are shown only when negative, printed with
        // their minus sign, e.g. -3.
        if (saleDo.changeBackOrderGoodsNum < 0 ) {
            holder.setVisible(R.id.record_owe,true);
            holder.setText(R.id.record_owe, String.format("退欠货数%s%d",INTERVAL, saleDo.changeBackOrderGoodsNum));
        }else{
            holder.setGone(R.id.record_owe,true);
        }

        if (saleDo.returnGoodsNum < 0) {
            holder.setVisible(R.id.record_return,true);
            holder.setText(R.id.record_return, String.format("退实物数%s%d",INTERVAL, saleDo.returnGoodsNum));
        } else {
            holder.setGone(R.id.record_return,true);
        }

        // With a wipe-off, the shown total is receivable minus wipe-off, and the wipe-off appears
        // as its absolute value with a "-" prefix when negative: receivable 1050 and wipe-off -20
        // give filterValue(1070), then "-¥" and filterValue(20). The label is chosen by the sign
        // of the receivable.
        if (saleDo.taxReceivableAmount != 0) {
            holder.setVisible(R.id.record3,true);
            if (saleDo.wipeOffAmount != 0) {
                if (saleDo.taxReceivableAmount > 0)
                    holder.setText(R.id.record3, String.format("本单应收%s¥%s(抹零%s¥%s)",INTERVAL,
                            UserDataHandleIoUtil.filterValue(saleDo.taxReceivableAmount - saleDo.wipeOffAmount),
                            saleDo.wipeOffAmount >= 0 ? "" : "-", UserDataHandleIoUtil.filterValue(Math.abs(saleDo.wipeOffAmount))));
                else
                    holder.setText(R.id.record3, String.format("本单应退%s¥%s(抹零%s¥%s)",INTERVAL,
                            UserDataHandleIoUtil.filterValue(saleDo.taxReceivableAmount - saleDo.wipeOffAmount),
                            saleDo.wipeOffAmount >= 0 ? "" : "-", UserDataHandleIoUtil.filterValue(Math.abs(saleDo.wipeOffAmount))));
            } else {
                // Without a wipe-off the receivable is passed as is, so the refund label is
                // followed by the negative value.
                if (saleDo.taxReceivableAmount > 0)
                    holder.setText(R.id.record3, String.format("本单应收%s¥%s",INTERVAL, UserDataHandleIoUtil.filterValue(saleDo.taxReceivableAmount)));
                else
                    holder.setText(R.id.record3, String.format("本单应退%s¥%s",INTERVAL, UserDataHandleIoUtil.filterValue(saleDo.taxReceivableAmount)));
            }
        } else {
            holder.setGone(R.id.record3,true);
        }


        // A positive order balance gets a tinted background and accent text; otherwise the row is
        // plain and its compound drawables are removed.
        if(saleDo.balanceAmount > 0) {
            holder.setBackgroundColor(R.id.record4, getContext().getResources().getColor(R.color.color_fffec6));
            holder.setTextColor(R.id.record4, getContext().getResources().getColor(R.color.color_F1A100));
        }else{
            holder.setBackgroundColor(R.id.record4, getContext().getResources().getColor(R.color.Transparent));
            holder.setTextColor(R.id.record4, getContext().getResources().getColor(R.color.color_333333));
            TextView textView = holder.getView(R.id.record4);
            textView.setCompoundDrawables(null,null,null,null);
        }
        holder.setText(R.id.record4, String.format("本单结欠%s¥%s",INTERVAL, UserDataHandleIoUtil.filterValue(saleDo.balanceAmount)));


        // Drops the first five characters of the time, so a value shaped "yyyy-MM-dd HH:mm" keeps
        // "MM-dd HH:mm".
        holder.setText(R.id.other, String.format("%s/跟单:%s", saleDo.customizeTime.substring(5), saleDo.merchandiserName));


        holder.setVisible(R.id.cancel, saleDo.canceled.equals(SaleDo.CANCELED[1]));//已作废

        // The mask layer is hidden only for CANCELED[0], so any other value, including
        // CANCELED[1], leaves it shown.
        holder.setGone(R.id.view_mask_layer, saleDo.canceled.equals(SaleDo.CANCELED[0]));

        if (saleDo.remitDo != null) {
            holder.setVisible(R.id.click_record, true);
            // Same shortening as the sale serial: first six characters dropped, leading zeros
            // stripped.
            String orderRemitSerial = saleDo.remitDo.orderRemitSerial.substring(6);
            String serial = orderRemitSerial.replaceAll("^(0+)", "");
            //  0：收款  1：退款
            if (saleDo.remitDo.type.equals(RemitDo.TYPE[0])) {
                holder.setText(R.id.click_record, "本次收款#" + serial);
            } else {
                holder.setText(R.id.click_record, "本次退款#" + serial);
            }
        } else {
            holder.setGone(R.id.click_record, true);
        }

        // The listener is set on every bind, replacing the previous item's, so it passes this
        // row's payment record.
        holder.getView(R.id.click_record).setOnClickListener(v -> RecordingInfoActivity.toPage(getContext(), saleDo.remitDo));

        holder.itemView.setOnClickListener(v -> SaleInfoActivity.start(getContext(), saleDo.id));

        ListRemarksRecyclerView rv_remark = holder.getView(R.id.rv_remark);

        rv_remark.setRemarkData(saleDo.remarkList);

    }
}
