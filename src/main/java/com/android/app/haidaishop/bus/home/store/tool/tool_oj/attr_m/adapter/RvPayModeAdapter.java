/*
 * Shows remittance methods as a plain list of names, one row each, from a list the caller supplies
 * through setData. getItemViewType returns TYPE_1 for every position and onCreateViewHolder always
 * builds a ViewHold1, so every row uses the item_color_md layout and shows only remitMethodName.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.service.req.StoreRemitMethodDo;

import java.util.ArrayList;

public class RvPayModeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * Empty until setData, which swaps in the caller's list itself; later changes to that list
     * show up only after another notify.
     */
    private ArrayList<StoreRemitMethodDo> payModes = new ArrayList<>();
    private BaseActivity mContext;
    /**
     * View type ids; getItemViewType returns only TYPE_1.
     */
    public static final int TYPE_1 = 0xff01;
    public static final int TYPE_2 = 0xff02;
    public interface SelCallBackListener{
         void callBack();
    }
    public SelCallBackListener mSelCallBackListener;
    public RvPayModeAdapter(BaseActivity mContext) {
        this.inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }


    public void setData(ArrayList<StoreRemitMethodDo> storeDictDos) {
        this.payModes = storeDictDos;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it change the adapter's rows.
     */
    public ArrayList<StoreRemitMethodDo> getData() {
        return payModes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold1(inflater.inflate(R.layout.item_color_md, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every holder is created as ViewHold1, so this check holds for each row.
        if (holder instanceof ViewHold1) {
            StoreRemitMethodDo storeRemitMethodDo = payModes.get(position);
            ((ViewHold1) holder).color_name.setText(storeRemitMethodDo.remitMethodName);
        }
    }

    @Override
    public int getItemCount() {
        return payModes.size();
    }

    public static class ViewHold1 extends RecyclerView.ViewHolder {
        TextView color_name;

        public ViewHold1(View itemView) {
            super(itemView);
            color_name = (TextView) itemView.findViewById(R.id.color_name);
        }
    }

    public static class ViewHold2 extends RecyclerView.ViewHolder {
        TextView add_new;

        public ViewHold2(View itemView) {
            super(itemView);
            add_new = (TextView) itemView.findViewById(R.id.add_new);
        }
    }

    @Override
    public int getItemViewType(int position) {
       return TYPE_1;
    }

    public void setOnSelCallBackListener(SelCallBackListener mSelCallBackListener) {
        this.mSelCallBackListener = mSelCallBackListener;
    }
}
