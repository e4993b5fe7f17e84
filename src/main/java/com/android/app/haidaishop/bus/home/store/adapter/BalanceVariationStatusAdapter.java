/*
 * ListView adapter that renders RemitDo records as balance-change rows: a type label with the
 * coloured document serial, a signed amount, and the creation time. The list is replaced as a
 * whole by setData, which also refreshes the view.
 */
package com.android.app.haidaishop.bus.home.store.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.RemitDo;
import com.android.app.haidaishop.utils.money.UserDataHandleIoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额变动列表
 */

public class BalanceVariationStatusAdapter extends BaseAdapter {

    /**
     * Starts empty so getCount is 0 before setData. getCount calls size() directly, so setData
     * must not be given null.
     */
    private List<RemitDo> remitDos = new ArrayList<>();

    public void setData(List<RemitDo> remitDos) {
        this.remitDos = remitDos;
        notifyDataSetChanged();
    }

    public List<RemitDo> getData() {
        return remitDos;
    }

    @Override
    public int getCount() {
        return remitDos.size();
    }

    @Override
    public Object getItem(int position) {
        return remitDos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold viewHold;
        if (convertView == null) {
            viewHold = new ViewHold();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance_variation_status, null);
            viewHold.status_num = convertView.findViewById(R.id.status_num);
            viewHold.variation = convertView.findViewById(R.id.variation);
            viewHold.datetime = convertView.findViewById(R.id.datetime);
            viewHold.balance = convertView.findViewById(R.id.balance);
            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }

        RemitDo remitDo = remitDos.get(position);
        // 收款
        String status = "";
        String code = "";
        String plus = "";
        // The three checks are independent ifs; type must not be null because equals is called on
        // it.
        if (remitDo.type.equals(RemitDo.TYPE[0])) {
            status = "收款  ";
            code = "收款单";
            plus = "+";
        }
        // 退款
        if (remitDo.type.equals(RemitDo.TYPE[1])) {
            status = "退款  ";
            code = "退款单";
            plus = "-";
        }
        // 核销
        if (remitDo.type.equals(RemitDo.TYPE[2])) {
            status = "核销  ";
            code = "核销单";
            // For write-offs the sign comes from the amount itself: for example, amount -250 gives
            // "-" and the magnitude 250 shown below.
            plus = (remitDo.amount.intValue() > 0) ? "+" : "-";
        }
        viewHold.status_num.setText(Html.fromHtml(status + "<font color='#1678FF'>" + code + remitDo.orderRemitSerial + "></font>"));
        // The sign text comes from plus and the number from the absolute value. A refund of 300
        // therefore reads "- ¥" followed by filterValue(300).
        viewHold.variation.setText(plus + " ¥" + UserDataHandleIoUtil.filterValue(Math.abs(remitDo.amount.intValue())));
        viewHold.datetime.setText(remitDo.createdTime);
        return convertView;
    }

    /**
     * Caches the row's views on the convertView tag so recycled rows skip findViewById.
     */
    private static class ViewHold {
        TextView status_num;
        TextView variation;
        TextView datetime;
        TextView balance;
    }
}
