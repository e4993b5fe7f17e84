/*
 * Vertical adapter for the table body in which each item is one line holding its own horizontal
 * RecyclerView. Binding a line gives that inner list a horizontal LinearLayoutManager, the shared
 * item decoration and a SimpleAdapter over the line's cells, then registers the inner list with
 * TableScroll so all lines scroll sideways together. The line index is passed to the inner adapter
 * and into the view-type callback, which receives both the line and cell position.
 */
package com.android.app.haidaishop.widget.tableview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;

import java.util.List;

/**
 * 表格
 */
public class TableContentAdapter<T> extends BaseAdapter<List<T>, TableContentAdapter.ViewHolder> {
    private final TableScroll tableScroll;
    private final ITableContent<T> tableContent;
    private OnGetItemViewTypeListener onGetItemViewTypeListener;
    private RecyclerView.ItemDecoration itemDecoration;

    public TableContentAdapter(TableScroll tableScroll, ITableContent<T> tableContent) {
        super();
        this.tableScroll = tableScroll;
        this.tableContent = tableContent;
    }

    @Override
    protected ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.table_line, parent, false));
    }

    @Override
    protected void convert(ViewHolder holder, int position) {
        List<T> datas = data.get(position);
        RecyclerView.Adapter adapter = holder.recyclerView.getAdapter();
        RecyclerView.LayoutManager layoutManager = holder.recyclerView.getLayoutManager();
        // A recycled holder keeps its layout manager, so one is only created on first bind.
        if (layoutManager == null) {
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        //是否存在装饰槽
        if (holder.recyclerView.getItemDecorationCount() == 0 && itemDecoration != null) {
            // Added only when the inner list has no decoration yet, so rebinding a recycled holder
            // does not stack copies.
            holder.recyclerView.addItemDecoration(itemDecoration);
        }
        // A recycled holder already has a SimpleAdapter, which is reused: its line index, data and
        // view-type callback are replaced and the whole strip is refreshed.
        if (adapter instanceof SimpleAdapter) {
            ((SimpleAdapter<T>) adapter).setLinePosition(position);
            ((SimpleAdapter<T>) adapter).setData(datas);
            ((SimpleAdapter<T>) adapter).setOnGetItemViewTypeListener(p -> {
                // The lambda captures this line's position, so each cell's type is requested as
                // (line, cell); with no outer listener every cell is type 0.
                if (onGetItemViewTypeListener != null) {
                    return onGetItemViewTypeListener.getItemViewType(position, p);
                } else {
                    return 0;
                }
            });
            ((SimpleAdapter<T>) adapter).notifyDataSetChanged();
        } else {
            // First bind of this holder builds a body adapter around the shared content interface.
            SimpleAdapter<T> adapter1 = new SimpleAdapter<>(tableContent);
            adapter1.setLinePosition(position);
            adapter1.setData(datas);
            adapter1.setOnGetItemViewTypeListener(p -> {
                if (onGetItemViewTypeListener != null) {
                    return onGetItemViewTypeListener.getItemViewType(position, p);
                } else {
                    return 0;
                }
            });
            holder.recyclerView.setAdapter(adapter1);

        }
        // TableScroll ignores lists it already holds, so a rebound recycled holder is registered
        // once, while a new list is scrolled to the current shared offset.
        tableScroll.addView(holder.recyclerView);
    }

    /**
     * A full rebind lets lines bound from now on pick up the decoration.
     */
    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
        this.notifyDataSetChanged();
    }

    public void setOnGetItemViewTypeListener(OnGetItemViewTypeListener onGetItemViewTypeListener) {
        this.onGetItemViewTypeListener = onGetItemViewTypeListener;
        this.notifyDataSetChanged();
    }

    /**
     * Receives the line index i and the cell position p within that line.
     */
    public interface OnGetItemViewTypeListener {
        int getItemViewType(int i, int p);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.recyclerView = itemView.findViewById(R.id.line_item_recycler);
        }
    }
}
