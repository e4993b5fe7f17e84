/*
 * Shows a list of StoreDictDo entries as rows of text, one inflated item per entry. Each row's
 * label comes from dictName, and every row gets the same background. setData replaces the whole
 * list and redraws it. getData returns the list object the adapter holds, not a copy.
 */
package com.android.app.haidaishop.bus.goods_md.common_pro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.RvBaseConfAdapter;
import com.android.app.haidaishop.service.data.StoreDictDo;

import java.util.ArrayList;

public class RvAdapter extends RvBaseConfAdapter<RvAdapter.ViewHolder> {
    private ArrayList<StoreDictDo> StoreDictDos = new ArrayList<>();

    public void setData(ArrayList<StoreDictDo> StoreDictDos) {
        // The list is held by reference, so later changes to the caller's list change what the
        // adapter reads.
        this.StoreDictDos = StoreDictDos;
        notifyDataSetChanged();
    }

    public ArrayList<StoreDictDo> getData() {
        return StoreDictDos;
    }

    @Override
    protected RvAdapter.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's layout params are not taken from the
        // RecyclerView.
        return new RvAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_md, null));
    }

    @Override
    protected void dataViewBind(ViewHolder holder, int position) {
        // position indexes straight into the list, so the row count and the list size must agree
        // when binding happens.
        holder.color_name.setText(StoreDictDos.get(position).dictName);
        holder.itemView.setBackgroundResource(R.drawable.shape_scroll_bg_01);
    }

    @Override
    public int getItemCount() {
        return StoreDictDos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView color_name;

        public ViewHolder(View itemView) {
            super(itemView);
            color_name = (TextView) itemView.findViewById(R.id.color_name);
        }
    }
}
