/*
 * Backs the tool reorder list: tools live in a SparseArray whose keys serve as adapter positions
 * and so are expected to run 0..n-1. setData swaps in a caller's array, setListData copies a list
 * into it by index, and getListData rebuilds a list from it in key order.
 */
package com.android.app.haidaishop.bus.home.store.tool.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.store.tool.entity.ToolsParam;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class RvToolsManageAdapter extends RecyclerView.Adapter<RvToolsManageAdapter.ViewHolder> {
    private Context mContext;
    private SparseArray<ToolsParam> tools = new SparseArray<>();
    private ArrayList<ToolsParam> toolsLs = new ArrayList<>();

    public RvToolsManageAdapter(Context context) {
        mContext = context;
    }

    public void setData(SparseArray<ToolsParam> data) {
        this.tools = data;
        notifyDataSetChanged();
    }

    /**
     * Writes into the current array without clearing it and without redrawing, so keys at or
     * beyond the new list's size keep their old entries.
     */
    public void setListData(ArrayList<ToolsParam> data) {
        for (int i = 0; i < data.size(); i++) {
            tools.put(i, data.get(i));
        }
        toolsLs.clear();
    }

    public SparseArray<ToolsParam> getData() {
        return tools;
    }

    /**
     * Appends to toolsLs, which only setListData empties; tools.get(i) returns null for a missing
     * key, so gaps in the keys become null entries.
     */
    public ArrayList<ToolsParam> getListData() {
        for (int i = 0; i < tools.size(); i++) {
            toolsLs.add(tools.get(i));
        }
        return toolsLs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tools_manage_03, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Forces the third layout section visible; rl1 and rl2 are looked up but left untouched
        // here.
        viewHolder.rl3.setVisibility(View.VISIBLE);
        // Position doubles as the key, which requires a tool stored under every key below
        // getItemCount.
        ToolsParam param = tools.get(position);
        Glide.with(mContext).load(param.getImageId())
                .placeholder(R.mipmap.icon_image_error)
                .error(R.mipmap.icon_image_error)
                .into(viewHolder.img);
        viewHolder.name.setText(param.getName());
    }

    @Override
    public int getItemCount() {
        return tools.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        RelativeLayout rl1;
        RelativeLayout rl2;
        RelativeLayout rl3;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
            rl1 = itemView.findViewById(R.id.rl_1);
            rl2 = itemView.findViewById(R.id.rl_2);
            rl3 = itemView.findViewById(R.id.rl_3);
        }
    }
}
