/*
 * Binds one group's RemitDo records as rows showing a trimmed serial number, the customer name,
 * the remit amount with a type prefix, the write-off amount and a short time. The list arrives
 * through the constructor from RvIaeAdapter, and setData or addData can change it later with a
 * redraw. Tapping a row opens RecordingInfoActivity for that record.
 */
package com.android.app.haidaishop.bus.home.store.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.RvBaseConfAdapter;
import com.android.app.haidaishop.bus.bill_settle.RecordingInfoActivity;
import com.android.app.haidaishop.service.data.RemitDo;
import com.android.app.haidaishop.utils.money.UserDataHandleIoUtil;

import java.util.ArrayList;
import java.util.List;

public class RvIaeInAdapter extends RvBaseConfAdapter<RvIaeInAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<RemitDo> remitDos = new ArrayList<>();

    /**
     * Stores the given list by reference; getItemCount calls size on it, so it must not be null.
     */
    public RvIaeInAdapter(Context context,ArrayList<RemitDo> remitDoArrayList){
        mContext = context;
        remitDos = remitDoArrayList;
    }

    public void setData(ArrayList<RemitDo> remitDo){
        this.remitDos = remitDo;
        notifyDataSetChanged();

    }

    public void addData(ArrayList<RemitDo> remitDo){
        this.remitDos.addAll(remitDo);
        notifyDataSetChanged();

    }

    public List<RemitDo> getData(){
        return remitDos;
    }

    public int getCount() {
        return remitDos.size();
    }

    public RemitDo getItem(int i) {
        return remitDos.get(i);
    }


    @Override
    protected ViewHolder createVHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_iae_in, null));
    }

    @Override
    protected void dataViewBind(final ViewHolder viewHolder, int position) {
        final RemitDo remitDo = remitDos.get(position);
        // Drops the first six characters of orderRemitSerial and strips leading zeros, e.g.
        // "ABCDEF000123" becomes "123" and shows as "#123"; if only zeros remain the text is just
        // "#", and a serial shorter than six characters throws.
        String value = remitDo.orderRemitSerial.substring(6, remitDo.orderRemitSerial.length())
                .replaceAll("^(0+)", "");
        viewHolder.num.setText("#" + value);
        viewHolder.name.setText(remitDo.storeCustomer.customerName);
        // Amount text and colour start from the layout defaults; text is set only when remitAmount > 0.
        // TYPE[0] gets a 收 prefix, TYPE[1] gets a 退 prefix in red, and TYPE[2] gets no prefix.
        viewHolder.refund.setText(viewHolder.refundDefaultText);
        // Rows are recycled, so without this reset a row that last showed a red TYPE[1] amount
        // would keep the red, and a row whose remitAmount is 0 would keep the old text.
        viewHolder.refund.setTextColor(viewHolder.refundDefaultColors);
        if (remitDo.remitAmount > 0) {
            if (remitDo.type.equals(RemitDo.TYPE[0])) {
                viewHolder.refund.setText("收" +UserDataHandleIoUtil.filterValue(remitDo.remitAmount));
            } else if (remitDo.type.equals(RemitDo.TYPE[1])) {
                viewHolder.refund.setText("退" +UserDataHandleIoUtil.filterValue(remitDo.remitAmount));
                viewHolder.refund.setTextColor(mContext.getResources().getColor(R.color.color_FF3715));
            } else if (remitDo.type.equals(RemitDo.TYPE[2])){
                viewHolder.refund.setText(UserDataHandleIoUtil.filterValue(remitDo.remitAmount));
            }
        }
        // The write-off amount is always written, unlike the remit amount, which depends on
        // remitAmount being positive.
        viewHolder.verification.setText(UserDataHandleIoUtil.filterValue(remitDo.checkSaleAmount));

        // Takes the five characters ending three before the end of customizeTime, e.g. a value
        // ending in "12:34:56" shows "12:34"; fewer than eight characters throws.
        viewHolder.dt.setText(remitDo.customizeTime.substring(remitDo.customizeTime.length() - 8,remitDo.customizeTime.length() - 3));

        // A new listener is set on every bind, so a recycled row opens the record now at its
        // position, captured as the final remitDo.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecordingInfoActivity.toPage(mContext,remitDo);
            }
        });

    }

    @Override
    public int getItemCount() {
        return remitDos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView num;
        TextView name;
        TextView refund;
        TextView verification;
        TextView dt;
        /**
         * Captured from the freshly inflated layout before any bind, so they hold the layout's own
         * text and colours and serve as the reset values.
         */
        CharSequence refundDefaultText;
        ColorStateList refundDefaultColors;

        public ViewHolder(View itemView) {
            super(itemView);
            num = (TextView) itemView.findViewById(R.id.num);
            name = (TextView) itemView.findViewById(R.id.name);
            refund = (TextView) itemView.findViewById(R.id.refund);
            verification = (TextView) itemView.findViewById(R.id.verification);
            dt = (TextView) itemView.findViewById(R.id.dt);
            refundDefaultText = refund.getText();
            refundDefaultColors = refund.getTextColors();

        }
    }

    public interface OnItemClickListener {
        void run(int position);
    }

    public OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
