/*
 * Shows transfer records in a plain RecyclerView adapter. The list is supplied through setData and
 * extended through addData, and each change redraws every row. Binding writes only the horizontal
 * schedule strip and the header's icon and label, chosen by order type. The holder finds the other
 * row views but this adapter never writes to them.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.centre_allot.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.TransferDo;

import java.util.ArrayList;

public class AllotCentreLsOutAdapter extends RecyclerView.Adapter<AllotCentreLsOutAdapter.ViewHolder> {
    /**
     * Used to build each row's schedule layout manager and adapter and to load the header icons.
     */
    private Context mContext;
    private ArrayList<TransferDo> transferDos = new ArrayList<>();

    public AllotCentreLsOutAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the passed list itself rather than a copy, so a later addData appends into the
     * caller's list.
     */
    public void setData(ArrayList<TransferDo> reportData) {
        this.transferDos = reportData;
        notifyDataSetChanged();
    }

    /**
     * notifyDataSetChanged rebinds every row, not only the appended ones.
     */
    public void addData(ArrayList<TransferDo> reportData) {
        this.transferDos.addAll(reportData);
        notifyDataSetChanged();
    }

    public ArrayList<TransferDo> getData() {
        return transferDos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_allot_centre_ls_out, null));
    }

    @Override
    public void onBindViewHolder(@NonNull AllotCentreLsOutAdapter.ViewHolder holder, int position) {
        TransferDo item = transferDos.get(position);

        // A fresh horizontal layout manager and schedule adapter are set on each bind, so a
        // recycled row shows only this item's steps.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.schedule.setLayoutManager(layoutManager1);
        holder.schedule.setAdapter(new AllotScheduleLsAdapter(mContext, item));

        // The label and icon follow the item's order type: an application (ORDERTYPE[1]) or a
        // direct transfer (ORDERTYPE[0]), so a recycled row shows its own transfer's.
        if (item.orderType.equals(TransferDo.ORDERTYPE[1])) {
            // The drawable needs bounds set before setCompoundDrawables will draw it.
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_apply_out);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.status_top.setCompoundDrawables(drawable, null, null, null);
            holder.status_top.setText("他店申请调出");
        }

        if (item.orderType.equals(TransferDo.ORDERTYPE[0])) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_apply_out_other);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.status_top.setCompoundDrawables(drawable, null, null, null);
            holder.status_top.setText("直接调出到他店");
        }
    }

    @Override
    public int getItemCount() {
        return transferDos.size();
    }

    /**
     * Caches the row's views; only schedule and status_top are written during binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView dt;
        TextView status;
        TextView docum;
        TextView count;
        RecyclerView schedule;
        TextView change;
        TextView finish;
        TextView in;
        TextView status_top;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            dt = itemView.findViewById(R.id.dt);
            status = itemView.findViewById(R.id.status);
            docum = itemView.findViewById(R.id.docum);
            count = itemView.findViewById(R.id.count);
            schedule = itemView.findViewById(R.id.schedule);
            change = itemView.findViewById(R.id.change);
            finish = itemView.findViewById(R.id.finish);
            in = itemView.findViewById(R.id.in);
            status_top = itemView.findViewById(R.id.status_top);
        }
    }


}
