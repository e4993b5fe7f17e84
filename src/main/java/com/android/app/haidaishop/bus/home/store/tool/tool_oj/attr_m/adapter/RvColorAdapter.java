/*
 * Shows the names of a list of style items, one text row each with a fixed background, with no
 * click or edit handling.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

/**
 * 颜色
 */
public class RvColorAdapter extends RecyclerView.Adapter<RvColorAdapter.ViewHolder> {
    private ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos=new ArrayList<>();
    /**
     * Replaces the held list with the caller's own instance rather than copying it, then redraws
     * every row. getData returns that same instance.
     */
    public void setData(ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos){
        this.storeGoodsStyleDos=storeGoodsStyleDos;
        notifyDataSetChanged();
    }
    public ArrayList<StoreGoodsStyleDo> getData(){
        return storeGoodsStyleDos;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without a parent, so layout_ attributes on the item root are not turned into
        // layout parameters.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_md,null));
    }

    @Override
    public void onBindViewHolder(RvColorAdapter.ViewHolder viewHolder, int position) {
        // Position indexes the held list directly, so the list must not change size without
        // setData or a notify call.
        viewHolder.color_name.setText(storeGoodsStyleDos.get(position).name);
        //设置背景
        viewHolder.itemView.setBackgroundResource(R.drawable.shape_scroll_bg_01);
    }

    @Override
    public int getItemCount() {
        return storeGoodsStyleDos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView color_name;
        public ViewHolder(View itemView) {
            super(itemView);
            color_name=itemView.findViewById(R.id.color_name);
            AutoUtils.auto(itemView);
        }
    }
}
