/*
 * Shows a checkable list of shops, each row with a circular logo and the shop name, and tracks
 * which rows are checked in a SparseBooleanArray keyed by row position. Callers feed it through
 * setData with three parallel collections: the shop list, the check map and the logo URLs, all at
 * the same indices. getDataSel walks the shop list and returns the shops whose position is marked
 * true, so the check map must follow the order of the current list. Clicking a checkbox flips its
 * entry and redraws every row.
 */
package com.android.app.haidaishop.bus.goods_md.store_up;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.RvBaseConfAdapter;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 上架店铺选择Adapter
 */
public class RvStoreUpAdapter extends RvBaseConfAdapter<RvStoreUpAdapter.ViewHolder> {

    private ArrayList<CustomerDeptDo> customerDeptDos = new ArrayList<>();
    private Context mContext;
    /**
     * Row position to checked state; a position with no entry reads as false, so a fresh map means
     * nothing is checked.
     */
    private SparseBooleanArray tag;
    private List<String> urlAll = new ArrayList<>();

    public RvStoreUpAdapter(Context mContext) {
        this.mContext = mContext;
        tag = new SparseBooleanArray();
    }

    public ArrayList<CustomerDeptDo> getData() {
        return customerDeptDos;
    }

    /**
     * All three are stored as given; urlAll must have an entry for every shop index, because
     * dataViewBind reads it by position.
     */
    public void setData(ArrayList<CustomerDeptDo> customerDeptDos, SparseBooleanArray tag, List<String> urlAll) {
        this.urlAll = urlAll;
        this.customerDeptDos = customerDeptDos;
        this.tag = tag;
        notifyDataSetChanged();
    }

    /**
     * Returns the live map the click listeners write into, so it reflects every toggle made so
     * far.
     */
    public SparseBooleanArray getTag() {
        return tag;
    }

    /**
     * Example: shops [A, B, C] with tag {0:false, 1:true} returns [B].
     */
    public ArrayList<CustomerDeptDo> getDataSel() {
        ArrayList<CustomerDeptDo> list = new ArrayList<CustomerDeptDo>();
        for (int i = 0; i < customerDeptDos.size(); i++) {
            if (tag.get(i)) {
                list.add(customerDeptDos.get(i));
            }
        }
        return list;
    }

    @Override
    protected ViewHolder createVHolder(ViewGroup parent, int viewType) {
        RvStoreUpAdapter.ViewHolder hold = new RvStoreUpAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_up_sel, null));
        return hold;
    }

    @Override
    protected void dataViewBind(@NonNull ViewHolder holder, int position) {
        CustomerDeptDo cdd = customerDeptDos.get(position);

        // Captured once per bind; the click listener below flips relative to this value, not to
        // the checkbox's current state.
        boolean isTrue = tag.get(position);
        Glide.with(mContext).load(urlAll.get(position))
                .optionalCircleCrop()
                .placeholder(R.mipmap.icon_default_head)
                .error(R.mipmap.icon_default_head)
                .into(holder.img);
        holder.name.setText(cdd.name);
        holder.cb.setChecked(isTrue);

        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.cb.setChecked(!isTrue);
                // The rebind triggered next gives the listener a fresh isTrue; without it, a
                // second click would write the same flipped value again.
                tag.put(position, !isTrue);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the shop list only, so the tag map and URL list must not be
        // shorter.
        return customerDeptDos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView img;
        CheckBox cb;

        public ViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.name);//店铺名字
            this.img = itemView.findViewById(R.id.img);//店铺图标
            this.cb = itemView.findViewById(R.id.cb);//选中状态
        }
    }
}
