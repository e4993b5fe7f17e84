/*
 * Shows one text row per string of a list the adapter shares with its caller. onCreateViewHolder
 * inflates item_color_md and caches its color_name view, onBindViewHolder writes the string at
 * each position into it, and getItemCount reports the list size.
 */
package com.android.app.haidaishop.bus.bill_settle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;

import java.util.ArrayList;

/**
 * Lists the pay mode names of PayModeManagerActivity; each row has a drag handle (R.id.scroll).
 */
public class RvPayModeAdaper extends RecyclerView.Adapter<RvPayModeAdaper.ViewHold1> {
    /**
     * Never null after construction, and the same object getData returns.
     */
    private ArrayList<String> payModes;

    /**
     * Keeps the caller's list itself, so swaps in getData() show after notifyItemMoved.
     */
    public RvPayModeAdaper(ArrayList<String> payModes) {
        // A null argument becomes an empty list, so getItemCount returns 0 and no row is bound.
        this.payModes = payModes == null ? new ArrayList<>() : payModes;
    }

    /**
     * Returns the live list, so any change made through it needs a matching notify call before
     * rows refresh.
     */
    public ArrayList<String> getData() {
        return payModes;
    }

    @Override
    public ViewHold1 onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        return new ViewHold1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_md, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold1 holder, int position) {
        // position stays within 0..getItemCount()-1 only while list edits are paired with notify
        // calls.
        holder.color_name.setText(payModes.get(position));
    }

    @Override
    public int getItemCount() {
        return payModes.size();
    }

    public static class ViewHold1 extends RecyclerView.ViewHolder {
        TextView color_name;

        public ViewHold1(View itemView) {
            super(itemView);
            // Looked up once per holder; the cast fails if color_name is not a TextView.
            color_name = (TextView) itemView.findViewById(R.id.color_name);
        }
    }
}
