/*
 * Wraps a TableView.ViewHolder so RecyclerView can hold it, registering the wrapped holder's
 * itemView as this holder's view.
 */
package com.android.app.haidaishop.widget.tableview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TableViewHolder extends RecyclerView.ViewHolder {

    public final TableView.ViewHolder viewHolder;

    public TableViewHolder(@NonNull TableView.ViewHolder itemView) {
        super(itemView.itemView);
        viewHolder = itemView;
    }
}
