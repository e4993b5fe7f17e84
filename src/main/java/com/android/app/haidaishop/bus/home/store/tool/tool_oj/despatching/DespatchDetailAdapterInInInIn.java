/*
 * Lists OrderGoodsSize entries in one of two modes. The last setter called, setSizeData or
 * setCountData, decides whether each row shows the size name or the goods count.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.OrderGoodsVo;

import java.util.ArrayList;

/**
 * 描述：发货单明细 适配器
 */
public class DespatchDetailAdapterInInInIn extends RecyclerView.Adapter<DespatchDetailAdapterInInInIn.ViewHold> {
    /**
     * Saved in onCreateViewHolder and used in count mode to reach resources. RecyclerView always
     * creates a holder before binding it.
     */
    private ViewGroup parent;

    private ArrayList<OrderGoodsVo.OrderGoodsSize> sizes =  new ArrayList<>();
    /**
     * The mode names; type holds one of them and is compared with equals.
     */
    public final String[] TYPES  = new String[]{"size","count"};
    private String type = TYPES[0];
    /**
     * Stores the list and switches to size mode; the list is kept by reference.
     */
    public  void setSizeData(ArrayList<OrderGoodsVo.OrderGoodsSize> sizes) {
        this.sizes = sizes;
        type = TYPES[0];
        notifyDataSetChanged();
    }
    /**
     * Stores the list and switches to count mode; rows show data.goodsNum.
     */
    public  void setCountData(ArrayList<OrderGoodsVo.OrderGoodsSize> sizes) {
        this.sizes = sizes;
        type = TYPES[1];
        notifyDataSetChanged();
    }

    @Override
    public DespatchDetailAdapterInInInIn.ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        this.parent = parent;
        return new DespatchDetailAdapterInInInIn.ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_despatch_detail_inininin, null));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        OrderGoodsVo.OrderGoodsSize size = sizes.get(position);
        // In size mode only the text is set, and the text colour stays as inflated.
        if(type.equals(TYPES[0])){
            holder.content.setText(size.goodsSize.name);
        }
        if(type.equals(TYPES[1])){
            // Concatenating with "" gives a CharSequence, so setText does not take the int
            // overload, which treats its argument as a string resource id.
            holder.content.setText(""+size.data.goodsNum);
            holder.content.setTextColor(parent.getContext().getResources().getColor(R.color.color_1678FF));
        }

    }


    @Override
    public int getItemCount() {
        // The row count is the size of the stored list, for both modes.
        return sizes.size();
    }

    public static class ViewHold extends RecyclerView.ViewHolder {
        TextView content;

        public ViewHold(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);

        }
    }
}
