/*
 * Lists payment methods, each row showing the method name and how many stores use it, with the
 * data list owned by the caller through setData and getData. Tapping a row's count opens a
 * store-selection dialog for that method, and its callback writes the new count into both the row
 * text and the data item. A second row kind holds an add button; when its dialog reports
 * completion, this is passed on to the listener registered with setOnSelCallBackListener.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.company.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.dialog.PayModeAddDialog;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.dialog.PayModeStoresDialog;
import com.android.app.haidaishop.service.req.StoreRemitMethodDo;

import java.util.ArrayList;

public class RvPayModeStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type keys checked in onCreateViewHolder: TYPE_1 builds a payment-method row and TYPE_2
     * an add row.
     */
    public static final int TYPE_1 = 0xff01;
    public static final int TYPE_2 = 0xff02;
    private ArrayList<StoreRemitMethodDo> payModes = new ArrayList<>();
    private LayoutInflater inflater;
    private BaseActivity mContext;

    public RvPayModeStoreAdapter(BaseActivity mContext) {
        this.inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws every row.
     */
    public void setData(ArrayList<StoreRemitMethodDo> payModes) {
        this.payModes = payModes;
        notifyDataSetChanged();
    }

    public ArrayList<StoreRemitMethodDo> getData() {
        return payModes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (TYPE_1 == viewType)
            return new ViewHold1(inflater.inflate(R.layout.item_color_md_store, parent, false));
        else if (TYPE_2 == viewType)
            return new ViewHold2(inflater.inflate(R.layout.item_pay_mode_add, parent, false));
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHold1) {
            ViewHold1 holder1 = (ViewHold1) holder;
            holder1.color_name.setText(payModes.get(position).remitMethodName);
            // The count is followed by a fixed label, and the dialog callback below rebuilds the
            // text the same way so both paths look alike.
            holder1.click_inuse.setText(payModes.get(position).useCustomerDeptNum + "家店在使用");
            holder1.click_inuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StoreRemitMethodDo srmd = payModes.get(position);
                    // The dialog is given the method's name and id, and the show call below goes
                    // through the no-argument getInstance.
                    PayModeStoresDialog.getInstance(srmd.remitMethodName, srmd.id)
                            .setOnSelCallBackListener(new PayModeStoresDialog.SelCallBackListener() {
                                @Override
                                public void callBack(int count) {
                                    holder1.click_inuse.setText(count + "家店在使用");
                                    // Writing the count into the item as well as the text keeps it
                                    // when the row is recycled and bound again.
                                    payModes.get(position).useCustomerDeptNum = count;
                                }
                            });
                    PayModeStoresDialog.getInstance().show(mContext.getSupportFragmentManager());
                }
            });
        }
        if (holder instanceof ViewHold2) {
            ViewHold2 holder2 = (ViewHold2) holder;
            holder2.add_new.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the current number of payment methods along with the title.
                    PayModeAddDialog.getInstance("新增收款方式", payModes.size())
                            .setOnSelCallBackListener(new PayModeAddDialog.SelCallBackListener() {
                                @Override
                                public void callBack() {
                                    // The outer listener is optional, hence the null check;
                                    // without one, a completed add has no effect here.
                                    if (mSelCallBackListener != null)
                                        mSelCallBackListener.callBack();
                                }
                            });
                    PayModeAddDialog.getInstance().show(mContext.getSupportFragmentManager());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return payModes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports TYPE_1, so each item in payModes is drawn as a payment-method
        // row.
        return TYPE_1;
    }

    public static class ViewHold1 extends RecyclerView.ViewHolder {
        TextView color_name, click_inuse;

        public ViewHold1(View itemView) {
            super(itemView);
            color_name = (TextView) itemView.findViewById(R.id.color_name);
            click_inuse = (TextView) itemView.findViewById(R.id.click_inuse);
        }
    }

    public static class ViewHold2 extends RecyclerView.ViewHolder {
        TextView add_new;

        public ViewHold2(View itemView) {
            super(itemView);
            add_new = (TextView) itemView.findViewById(R.id.add_new);
        }
    }

    public interface SelCallBackListener {
        void callBack();
    }

    /**
     * Stays null unless setOnSelCallBackListener is called.
     */
    public SelCallBackListener mSelCallBackListener;

    public void setOnSelCallBackListener(SelCallBackListener mSelCallBackListener) {
        this.mSelCallBackListener = mSelCallBackListener;
    }
}
