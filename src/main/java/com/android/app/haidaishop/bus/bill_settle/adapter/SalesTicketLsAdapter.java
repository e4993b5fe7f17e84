/*
 * Shows a list of sales tickets, one row per ticket, with its serial, time, written-off amount and
 * outstanding amount. The order whose id was passed to the constructor is marked as the current
 * one. setData replaces the rows and triggers a refresh. bindView reuses recycled rows through a
 * ViewHold tag, fills every field on every call, and bolds each amount from its currency sign
 * onward.
 */
package com.android.app.haidaishop.bus.bill_settle.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.LsBaseConfAdapter;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.utils.money.UserDataHandleIoUtil;

import java.util.ArrayList;
import java.util.List;

public class SalesTicketLsAdapter extends LsBaseConfAdapter
{
    /**
     * Starts empty so getCount returns 0 before setData; setData stores the caller's list
     * directly, so it must not be null.
     */
    private List<SaleDo> salesList = new ArrayList<>();
    /**
     * Id of the ticket to mark as current; stays null when the constructor gets null, and then no
     * row is marked.
     */
    private Long         orderId;

    public SalesTicketLsAdapter(SaleDo saleDo) {
        if (saleDo != null) this.orderId = saleDo.id;
    }

    /**
     * Swaps in the new list and asks the list view to redraw, so rows always match the latest list
     * passed in.
     */
    public void setData(List<SaleDo> sd) {
        this.salesList = sd;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return salesList.size();
    }

    @Override
    public Object getItem(int position) {
        return salesList.get(position);
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHold vh;
        if (view == null) {
            vh = new ViewHold();
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sale_ticket_ls, null);
            vh.ticket_num = view.findViewById(R.id.ticket_num);
            vh.date = view.findViewById(R.id.date);
            vh.check_value = view.findViewById(R.id.check_value);
            vh.pay_value = view.findViewById(R.id.pay_value);
            vh.curr_order = view.findViewById(R.id.curr_order);
            view.setTag(vh);
        } else {
            vh = (ViewHold) view.getTag();
        }
        SaleDo sd = salesList.get(position);
        vh.ticket_num.setText("销售单" + sd.orderSaleSerial);
        vh.date.setText(sd.customizeTime);
        setAmountTextBold(vh.check_value, "核销 ¥" + UserDataHandleIoUtil.filterValue(sd.checkAmount));
        setAmountTextBold(vh.pay_value, "结欠 ¥" + UserDataHandleIoUtil.filterValue(sd.balanceAmount));
        // A row counts as current only when the ids are equal by value; equals is used because
        // both are boxed Longs, where == could compare references.
        vh.curr_order.setVisibility(orderId != null && orderId.equals(sd.id) ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) vh.ticket_num.getLayoutParams();
        // The current row shows its marker, so its serial gets the dp_3 start margin; every other
        // row gets dp_20; both cases are set so recycled rows don't keep the wrong margin.
        float dimen = orderId != null && orderId.equals(sd.id) ? vh.ticket_num.getContext().getResources().getDimension(R.dimen.dp_3) : vh.ticket_num.getContext().getResources().getDimension(R.dimen.dp_20);
        lp.setMarginStart((int) dimen);
        vh.ticket_num.setLayoutParams(lp);
        return view;
    }

    // 设置金额数字加粗
    private void setAmountTextBold(TextView view, String info) {
        // Bolds from the sign to the end, e.g. "核销 ¥12.50" has ¥ at index 3 and length 9, so
        // characters 3 to 8 become bold; info must contain ¥, since indexOf would return -1 and
        // setSpan would reject it.
        int index = info.indexOf("¥");
        SpannableString spannableString = new SpannableString(info);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), index, info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }

    /**
     * Uses the row position as the id, so ids are not stable when the list changes.
     */
    @Override public long getItemId(int position) {
        return position;
    }

    /**
     * Holds a row's child views so findViewById runs once per inflated row.
     */
    private static class ViewHold
    {
        TextView ticket_num;
        TextView date,
                check_value,
                pay_value,
                curr_order;
    }
}
