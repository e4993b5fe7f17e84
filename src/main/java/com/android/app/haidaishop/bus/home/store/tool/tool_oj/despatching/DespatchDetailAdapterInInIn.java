/*
 * Binds one row per colour of an order. Each row holds a colour title and two lists built from the
 * same sizes list. One list is a DespatchDetailAdapterInInInIn in size mode, showing size names.
 * The other is a second instance of that adapter in count mode, showing quantities, so row i of
 * each list refers to the same size.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.OrderGoodsVo;

import java.util.ArrayList;

/**
 * 描述：发货单明细 适配器
 */
public class DespatchDetailAdapterInInIn extends RecyclerView.Adapter<DespatchDetailAdapterInInIn.ViewHold> {
    /**
     * Starts empty so the count is 0 until setData; setData keeps the caller's list.
     */
    private ArrayList<OrderGoodsVo> orderGoodsVoList =  new ArrayList<>();

    public DespatchDetailAdapterInInIn() {
    }

    public void setData(ArrayList<OrderGoodsVo> orderGoodsVoList) {
        this.orderGoodsVoList = orderGoodsVoList;
        notifyDataSetChanged();
    }
    @Override
    public DespatchDetailAdapterInInIn.ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DespatchDetailAdapterInInIn.ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_despatch_detail_ininin, null));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        OrderGoodsVo orderGoodsVo = orderGoodsVoList.get(position);
        // goodsColor must be non-null, because its name is read directly.
        holder.color_tit.setText(orderGoodsVo.goodsColor.name);
        //set sizes
        DespatchDetailAdapterInInInIn sizesAdapter = new DespatchDetailAdapterInInInIn();
        holder.sizes.setLayoutManager(new LinearLayoutManager(holder.sizes.getContext()));
        holder.sizes.setAdapter(sizesAdapter);
        // Calling setSizeData locks this adapter into size mode for all its rows.
        sizesAdapter.setSizeData(orderGoodsVo.sizes);
        // set counts
        DespatchDetailAdapterInInInIn countAdapter = new DespatchDetailAdapterInInInIn();
        holder.counts.setLayoutManager(new LinearLayoutManager(holder.counts.getContext()));
        holder.counts.setAdapter(countAdapter);
        // The same sizes list is passed again, so the counts line up one-to-one with the size
        // names.
        countAdapter.setCountData(orderGoodsVo.sizes);


    }


    @Override
    public int getItemCount() {
        return orderGoodsVoList.size();
    }

    /**
     * Holds the colour title and the two lists, found once when the item is inflated.
     */
    public static class ViewHold extends RecyclerView.ViewHolder {
        TextView color_tit;
        RecyclerView sizes;
        RecyclerView counts;

        public ViewHold(View itemView) {
            super(itemView);
            color_tit = itemView.findViewById(R.id.color_tit);
            sizes = itemView.findViewById(R.id.sizes);
            counts = itemView.findViewById(R.id.counts);

        }
    }
}
