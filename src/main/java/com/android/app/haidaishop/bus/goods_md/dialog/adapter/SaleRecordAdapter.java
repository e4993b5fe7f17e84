/*
 * Backs a scrolling list of sale records. Callers replace, append or clear the SaleDo list, and
 * each change calls notifyDataSetChanged, except clearData(false). getView inflates a row once,
 * caches its child views in a ViewHold kept as the row's tag, and binds one record on each call.
 * Because rows are reused, getView sets the visibility of every conditional view on each bind. Row
 * text comes from formatted string resources, with INTERVAL passed in as leading padding.
 */
package com.android.app.haidaishop.bus.goods_md.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.bill_settle.RecordingInfoActivity;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.widget.ListRemarksRecyclerView;
import com.android.app.haidaishop.widget.OrderSerialTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 开单记录Adapter
 */
public class SaleRecordAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Four-space padding, passed as a format argument to the sale, return, receivable and balance
     * strings.
     */
    private static final String INTERVAL = "    ";
    /**
     * Owned by the adapter: setData and addData copy elements into it and keep no reference to the
     * caller's list.
     */
    private final List<SaleDo> mData = new ArrayList<>();


    public SaleRecordAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces all rows with the given records; the list must not be null, since ArrayList.addAll
     * throws on null.
     */
    public void setData(List<SaleDo> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows without checking for duplicates.
     */
    public void addData(List<SaleDo> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it show only after notifyDataSetChanged runs.
     */
    public List<SaleDo> getData() {
        return mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public SaleDo getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the record's own id as the row id rather than its position.
        return mData.get(i).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold h;
        if (convertView == null) {
            h = new ViewHold();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sale_record, null);
            h.simpleOrderSerialTv = (OrderSerialTextView) convertView.findViewById(R.id.tv_order_serial);
            h.customerNameTv = (TextView) convertView.findViewById(R.id.tv_customer_name);
            h.arrearsAndBalanceTv = (TextView) convertView.findViewById(R.id.tv_arrears_and_balance);
            h.oweCountTv = (TextView) convertView.findViewById(R.id.tv_owe_count);
            h.saleGoodsTv = (TextView) convertView.findViewById(R.id.tv_sale_goods);
            h.returnGoodsTv = (TextView) convertView.findViewById(R.id.tv_return_goods);
            h.receivableAndWipeOffTv = (TextView) convertView.findViewById(R.id.tv_receivable_and_wipeoff);
            h.checkoutAmountTv = (TextView) convertView.findViewById(R.id.tv_checkout_amount);
            h.timeAndMerchandiserTv = (TextView) convertView.findViewById(R.id.tv_time_and_merchandiser);
            h.timeTv = (TextView) convertView.findViewById(R.id.tv_time);
            h.canceledIv = (ImageView) convertView.findViewById(R.id.iv_canceled);
            h.llOrderBalanceAmount = (FrameLayout) convertView.findViewById(R.id.ll_order_balance_amount);
            h.orderBalanceAmount = (TextView) convertView.findViewById(R.id.tv_order_balance_amount);
            h.orderBalanceAmountZero = (TextView) convertView.findViewById(R.id.tv_order_balance_amount_zero);
            h.refundRecordTv = (TextView) convertView.findViewById(R.id.tv_refund_record);
            h.markLayer = convertView.findViewById(R.id.view_mask_layer);
            h.remarksRecyclerView = (ListRemarksRecyclerView) convertView.findViewById(R.id.rv_remark);
            // Storing the holder as the tag lets a reused row skip every findViewById call.
            convertView.setTag(h);
        } else {
            h = (ViewHold) convertView.getTag();
        }
        final SaleDo saleDo = mData.get(position);
        h.simpleOrderSerialTv.setText(saleDo.getSimpleOrder());
        h.customerNameTv.setText(saleDo.getCustomerName());
        h.oweCountTv.setText(mContext.getResources().getString(R.string.owe_goods, saleDo.shortageNum));
        // INVISIBLE rather than GONE keeps the owed-goods slot's space, so rows with and without
        // shortage line up; it shows only when shortageNum is above zero.
        h.oweCountTv.setVisibility(saleDo.shortageNum > 0
                ? View.VISIBLE
                : View.INVISIBLE);

        h.arrearsAndBalanceTv.setText(mContext.getResources().getString(R.string.arrears_and_balance, saleDo.getOweAmount(), saleDo.getCustomerBalance()));
        // Amber when the owed amount is above zero, grey at zero or below.
        h.arrearsAndBalanceTv.setTextColor(saleDo.getOweAmount()>0.0?
                ContextCompat.getColor(mContext,R.color.color_F1A100):ContextCompat.getColor(mContext,R.color.color_999999));
        h.timeAndMerchandiserTv.setText(mContext.getResources().getString(R.string.time_and_merchandiser, saleDo.getSimpleTime(),
                saleDo.merchandiserName));

        // The cancelled badge and the mask layer follow the same flag, so a cancelled record is
        // both marked and covered.
        h.canceledIv.setVisibility(saleDo.isCancel() ? View.VISIBLE : View.GONE);
        h.markLayer.setVisibility(saleDo.isCancel() ? View.VISIBLE : View.GONE);

        h.saleGoodsTv.setVisibility(saleDo.incrementNum > 0 ? View.VISIBLE : View.GONE);
        h.saleGoodsTv.setText(mContext.getResources().getString(R.string.sale_goods_and_amount, INTERVAL,
                saleDo.incrementNum));

        // Only these two order types show the return line, each with its own string; any other
        // type hides it. decrementNum is taken as an absolute value, so -3 is shown as 3.
        boolean isReturn = ("CHANGE_BACK_ORDER".equals(saleDo.type));
        boolean isReturnGoods = "RETURN_GOODS".equals(saleDo.type);
        h.returnGoodsTv.setVisibility(isReturn || isReturnGoods ? View.VISIBLE : View.GONE);
        if (isReturn || isReturnGoods) {
            int amount = Math.abs(saleDo.decrementNum);
            String returnText = isReturn
                    ? mContext.getResources().getString(R.string.return_owe_goods_and_amount, INTERVAL, amount)
                    : mContext.getResources().getString(R.string.return_goods_and_amount, INTERVAL, amount);
            h.returnGoodsTv.setText(returnText);
        }
        // A positive receivable uses the receivable wording. Zero or below uses the should-retire
        // wording with the same value. A wipe-off amount is appended only when it is above zero.
        String receivableAndWipeOff = saleDo.getTaxReceivableAmountDouble() > 0
                ? mContext.getString(R.string.receivable, INTERVAL, saleDo.getTaxReceivableAmountDouble())
                : mContext.getString(R.string.should_retire, INTERVAL, saleDo.getTaxReceivableAmountDouble());
        if (saleDo.getWipeOffAmountDouble() > 0) {
            receivableAndWipeOff += mContext.getString(R.string.wipe_off, saleDo.getWipeOffAmountDouble());
        }
        h.receivableAndWipeOffTv.setText(receivableAndWipeOff);
        // At most one balance view shows, and only when the receivable is positive: the framed one
        // for a balance above zero, the zero one for exactly 0. For example, receivable 100 with
        // balance 0 shows the zero view, and a negative balance shows neither. Both get the same
        // text, so whichever is visible is correct.
        boolean isVisible = saleDo.getTaxReceivableAmountDouble()>0;
        h.llOrderBalanceAmount.setVisibility(isVisible&&saleDo.getOrderBalanceDouble() > 0 ? View.VISIBLE : View.GONE);
        h.orderBalanceAmountZero.setVisibility(isVisible&&saleDo.getOrderBalanceDouble() == 0 ? View.VISIBLE : View.GONE);
        String currentOrderBalanceText = mContext.getResources().getString(R.string.current_order_balanceAmount,
                INTERVAL, saleDo.getOrderBalanceDouble());
        h.orderBalanceAmount.setText(currentOrderBalanceText);
        h.orderBalanceAmountZero.setText(currentOrderBalanceText);
        h.refundRecordTv.setVisibility(saleDo.remitDo != null ? View.VISIBLE : View.GONE);
        if (saleDo.remitDo != null) {
            // 0 marks "no matching type", since valid resource ids are never 0.
            int refundRecordText = 0;
            if ("PAYMENT".equals(saleDo.remitDo.type)) {
                refundRecordText = R.string.current_order_receivable_record;
            } else if ("REFUND".equals(saleDo.remitDo.type)) {
                refundRecordText = R.string.current_order_refund_record;
            }
            if (refundRecordText != 0) {
                h.refundRecordTv.setText(mContext.getResources().getString(refundRecordText,
                        saleDo.remitDo.getSimpleOrderRemitSerial()));
                // The click opens the detail page for this record's remit entry; saleDo is final
                // so the lambda can capture it.
                h.refundRecordTv.setOnClickListener(v -> RecordingInfoActivity.toPage(mContext, saleDo.remitDo));
            }
        }

        // Remarks are pushed into the nested list on every bind, replacing those of the row's
        // previous record.
        h.remarksRecyclerView.setRemarkData(saleDo.remarkList);
        return convertView;
    }

    /**
     * Child views of one row, looked up once when the row is inflated and reused on each later
     * bind.
     */
    public static class ViewHold {
        OrderSerialTextView simpleOrderSerialTv;
        TextView customerNameTv;
        TextView arrearsAndBalanceTv;
        TextView oweCountTv;
        TextView saleGoodsTv;
        TextView returnGoodsTv;
        TextView receivableAndWipeOffTv;
        TextView checkoutAmountTv;
        TextView timeAndMerchandiserTv;
        TextView timeTv;
        TextView orderBalanceAmount, orderBalanceAmountZero;
        ImageView canceledIv;
        FrameLayout llOrderBalanceAmount;
        TextView refundRecordTv;
        View markLayer;
        ListRemarksRecyclerView remarksRecyclerView;
    }

    /**
     * Passing false empties the list without telling the list view, which keeps showing the old
     * rows until some later notify.
     */
    public void clearData(boolean isNeedNotifyData) {
        mData.clear();
        if (isNeedNotifyData) notifyDataSetChanged();
    }
}
