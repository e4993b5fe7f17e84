/*
 * Shows a single-choice list of departments, each row a checkbox and a name. setData copies each
 * entry's name, hasSel and relationDeptId into new objects owned by the adapter, so selection
 * changes made here stay in those copies. A row click clears hasSel on every copy, sets it on the
 * clicked one and redraws all rows. It then passes that entry's relationDeptId to the registered
 * listener.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.centre_allot.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.CustomerDeptRelationDo;

import java.util.ArrayList;
import java.util.List;

public class RvPwOtherStoreAdapter extends RecyclerView.Adapter<RvPwOtherStoreAdapter.ViewHolder> {

    /**
     * Adapter-owned copies; the list object is never replaced, only cleared and refilled by
     * setData.
     */
    private List<CustomerDeptRelationDo> customerDeptRelationDos = new ArrayList<>();
    public void setData(List<CustomerDeptRelationDo> customerDeptRelationDos){
        this.customerDeptRelationDos.clear();
        for (int i = 0; i < customerDeptRelationDos.size(); i++) {
            // Only these three fields are copied; any other field of the new object keeps whatever
            // the no-argument constructor gives it.
            CustomerDeptRelationDo cdrd = new CustomerDeptRelationDo();
            cdrd.name = customerDeptRelationDos.get(i).name;
            cdrd.hasSel = customerDeptRelationDos.get(i).hasSel;
            cdrd.relationDeptId = customerDeptRelationDos.get(i).relationDeptId;
            this.customerDeptRelationDos.add(cdrd);
        }
        // An empty input leaves no rows after this refresh.
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pw_other_store, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured per bind, so the click handler acts on the entry shown when the row was last
        // bound; each notifyDataSetChanged rebinds rows and renews this capture.
        final CustomerDeptRelationDo customerDeptRelationDo = customerDeptRelationDos.get(position);

        holder.cb.setChecked(customerDeptRelationDo.hasSel);
        holder.name.setText(customerDeptRelationDo.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < customerDeptRelationDos.size(); i++) {
                    customerDeptRelationDos.get(i).hasSel = false;
                }
                customerDeptRelationDo.hasSel = true;

                // Full refresh so the previously checked row is redrawn unchecked; redrawing only
                // the clicked row would leave two boxes checked.
                notifyDataSetChanged();

                // The listener is optional; without one a click only changes the selection, and
                // when present it is called after the refresh.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.callBack(customerDeptRelationDo.relationDeptId);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return customerDeptRelationDos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        CheckBox cb;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            cb= itemView.findViewById(R.id.cb);
        }
    }


    public OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Receives relationDeptId of the clicked entry as a Long, which may be null.
     */
    public interface  OnItemClickListener{
        void callBack(Long deptId);
    }
}
