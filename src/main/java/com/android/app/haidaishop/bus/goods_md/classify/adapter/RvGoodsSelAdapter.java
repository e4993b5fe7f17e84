/*
 * Shows a list of dictionary entries as rows with their names and reports a tapped entry to a
 * listener. setData appends entries to the held list and redraws. The base adapter's createVHolder
 * and dataViewBind hooks inflate each row from item_store_sel_ls and fill it. getItemCount follows
 * the held list's size, so rows and data stay in step.
 */
package com.android.app.haidaishop.bus.goods_md.classify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.RvBaseConfAdapter;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class RvGoodsSelAdapter extends RvBaseConfAdapter<RvGoodsSelAdapter.ViewHolder> {

    private ArrayList<StoreDictDo> StoreDictDos = new ArrayList<>();
    public OnStoreSelListener mOnStoreSelListener;

    /**
     * Appends instead of replacing, so two calls show both batches one after the other.
     * notifyDataSetChanged then redraws every row.
     */
    public void setData(ArrayList<StoreDictDo> storeDictDos) {
        this.StoreDictDos.addAll(storeDictDos);
        notifyDataSetChanged();
    }

    @Override
    protected ViewHolder createVHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_sel_ls, null));
    }

    @Override
    protected void dataViewBind(ViewHolder holder, int position) {
        // The entry is captured as final, so the click listener below hands back this row's entry
        // even if the listener fires later.
        final StoreDictDo storeDictDos = StoreDictDos.get(position);
        holder.name.setText(storeDictDos.dictName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the row is tapped, so setOnStoreSelListener must be
                // called before any row can be clicked.
                mOnStoreSelListener.selCallBack(storeDictDos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return StoreDictDos.size();
    }

    public void setOnStoreSelListener(OnStoreSelListener onStoreSelListener) {
        this.mOnStoreSelListener = onStoreSelListener;
    }

    /**
     * Holds the row's name and count views, looked up once by id when the row is inflated, so
     * binding does not search the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView count;
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            name = itemView.findViewById(R.id.name);
            count = itemView.findViewById(R.id.count);
            AutoUtils.auto(itemView);
        }

    }

    /**
     * Receives the dictionary entry of the tapped row.
     */
    public interface OnStoreSelListener {
        void selCallBack(StoreDictDo dictDo);
    }
}
