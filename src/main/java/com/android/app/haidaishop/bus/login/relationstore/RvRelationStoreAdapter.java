/*
 * Shows each relation item as a row with a rounded logo, its name and a checkbox, and keeps
 * checked state in a SparseBooleanArray keyed by row position. setData stores the caller's list
 * and map as given, so checkbox clicks write straight into the caller's map. getDataSel walks the
 * list in order and returns the items whose position is marked true.
 */
package com.android.app.haidaishop.bus.login.relationstore;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.CustomerDeptRelationDo;
import com.android.app.haidaishop.utils.glide.GlideUtil;
import com.android.app.haidaishop.utils.oss.OssHelper;

import java.util.ArrayList;
import java.util.List;

public class RvRelationStoreAdapter extends RecyclerView.Adapter<RvRelationStoreAdapter.ViewHolder> {

    private Context mContext;

    public RvRelationStoreAdapter(Context context) {
        // The application context is kept and used only for image loading.
        mContext = context.getApplicationContext();
        // Starts with an empty map so reads before setData work; SparseBooleanArray.get returns
        // false for positions with no entry.
        tag = new SparseBooleanArray();
    }

    private List<CustomerDeptRelationDo> customerDeptRelationDos = new ArrayList<>();

    public List<CustomerDeptRelationDo> getData() {
        return customerDeptRelationDos;
    }

    /**
     * Both objects are stored by reference; the map's keys must be positions into this list.
     */
    public void setData(List<CustomerDeptRelationDo> customerDeptRelationDos, SparseBooleanArray tag) {
        this.customerDeptRelationDos = customerDeptRelationDos;
        this.tag = tag;
        notifyDataSetChanged();
    }

    private SparseBooleanArray tag;

    public SparseBooleanArray getTag() {
        return tag;
    }

    public List<CustomerDeptRelationDo> getDataSel() {
        List<CustomerDeptRelationDo> list = new ArrayList<>();
        for (int i = 0; i < customerDeptRelationDos.size(); i++) {
            if (tag.get(i)) {
                list.add(customerDeptRelationDos.get(i));
            }
        }
        return list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_store_up_sel, null));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        CustomerDeptRelationDo cdrd = customerDeptRelationDos.get(i);
        // isChecked is captured when the row is bound, and the click handler writes its opposite
        // for position i.
        final boolean isChecked = tag.get(i);

        // The logo key is turned into a full URL by OssHelper before loading with a corner value
        // of 10.
        GlideUtil.loadRoundedImg(mContext, viewHolder.img, OssHelper.get().getImageUrl(cdrd.logo), 10, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
        viewHolder.name.setText(cdrd.name);
        viewHolder.cb.setChecked(isChecked);

        viewHolder.cb.setOnClickListener(view -> {
            viewHolder.cb.setChecked(!isChecked);
            tag.put(i, !isChecked);
            // Rebinding every row refreshes each captured isChecked from the map; e.g. row 2
            // false, click writes true, rebind reads true, and the next click writes false.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return customerDeptRelationDos.size();
    }

    /**
     * Looks up the name, logo and checkbox views once per inflated row so binding does not search
     * the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView img;
        CheckBox cb;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            img = view.findViewById(R.id.img);
            cb = view.findViewById(R.id.cb);
        }
    }
}
