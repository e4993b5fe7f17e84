/*
 * Lists CustomerDeptRelationDo entries by their name field, one inflated item_relation_st row
 * each. A null list is swapped for an empty one, so the count and binding never see null. A
 * non-null list is kept by reference.
 */
package com.android.app.haidaishop.bus.login.relationstore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.CustomerDeptRelationDo;

import java.util.ArrayList;
import java.util.List;

/**
 * The warehouses linked to one store, by name, in the store list's drawer. A null list shows none.
 */
public class RvRelationStAdapter extends RecyclerView.Adapter<RvRelationStAdapter.ViewHolder> {

    private final List<CustomerDeptRelationDo> datas;

    public RvRelationStAdapter(List<CustomerDeptRelationDo> datas) {
        // With null input the count is 0 and no rows show, instead of throwing on size().
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, since RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_relation_st, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(datas.get(position).name);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(View view) {
            super(view);
            // The row layout must contain a TextView with id name, or setText in onBindViewHolder
            // fails on null.
            name = view.findViewById(R.id.name);
        }
    }
}
