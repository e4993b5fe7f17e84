/*
 * Shows style entries as plain, non-interactive chips: every row gets the unselected shape, grey
 * text and the entry's name, and no click listener is attached.
 */
package com.android.app.haidaishop.bus.goods_md.color_size;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.RvBaseConfAdapter;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class RvSizeAdapter extends RvBaseConfAdapter<RvSizeAdapter.ViewHolder> {
    private final Activity mContext;
    private final ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos;

    /**
     * 初始化
     */
    public RvSizeAdapter(ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos, Activity mContext) {
        // Keeps the caller's list itself, so changes the caller makes to it appear after the next
        // notify.
        this.storeGoodsStyleDos = storeGoodsStyleDos;
        this.mContext = mContext;
    }


    @Override
    protected ViewHolder createVHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_size_sel, null);
        RvSizeAdapter.ViewHolder vh = new RvSizeAdapter.ViewHolder(view);
        return vh;
    }


    @Override
    protected void dataViewBind(RvSizeAdapter.ViewHolder holder, int position) {
        StoreGoodsStyleDo typesDo = storeGoodsStyleDos.get(position);
        // The styling is fixed, so there is no selection state to restore when a holder is
        // recycled.
        holder.name.setBackgroundResource(R.drawable.shape_sel_item);
        holder.name.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        holder.name.setText(typesDo.name);
    }

    @Override
    public int getItemCount() {
        return storeGoodsStyleDos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        /**
         * Holds the same view as the inherited itemView field.
         */
        View itemView;

        public ViewHolder(View view) {
            super(view);
            this.itemView = view;
            name = view.findViewById(R.id.name);
            AutoUtils.auto(view);
        }

    }
}
