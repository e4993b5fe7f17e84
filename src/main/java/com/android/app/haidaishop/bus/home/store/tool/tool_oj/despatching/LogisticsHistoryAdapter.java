/*
 * Shows a list of StoreDictDo entries by their dictName and reports taps as adapter positions
 * through an optional SelListener. setData swaps in the caller's list and redraws everything.
 * getData returns that same list, so a caller can turn a reported position back into its entry.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.StoreDictDo;

import java.util.ArrayList;

public class LogisticsHistoryAdapter extends RecyclerView.Adapter<LogisticsHistoryAdapter.ViewHold> {
    private ArrayList<StoreDictDo> StoreDictDos=new ArrayList<>();
    public SelListener mSelListener;

    public void setData(ArrayList<StoreDictDo> StoreDictDos){
        // The list is kept by reference, not copied, so later changes the caller makes show up
        // only after another notify call.
        this.StoreDictDos=StoreDictDos;
        notifyDataSetChanged();
    }

    public ArrayList<StoreDictDo> getData(){
        return StoreDictDos;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logistics_history,null));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        holder.name.setText(StoreDictDos.get(position).dictName);

        // The click listener is replaced on each bind and captures the position of that bind,
        // which is the value later handed to sel.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps are silently ignored.
                if (mSelListener!=null)
                    mSelListener.sel(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return StoreDictDos.size();
    }

    public void setOnSelListener(SelListener m){
        this.mSelListener = m;
    }

    public interface SelListener{
        void sel(int position);
    }

    public static class ViewHold extends RecyclerView.ViewHolder {
        TextView name;
        public ViewHold(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);

        }
    }
}
