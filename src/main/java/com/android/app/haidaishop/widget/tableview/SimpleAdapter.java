/*
 * Adapter for a single strip of the table, configured through one of three constructors as body
 * content, header line or header column. Holder creation and binding are delegated to whichever
 * role interface is set, with the position written into the wrapped holder's linePosition or
 * rowPosition before that role's convert method runs. For body strips, TableContentAdapter
 * supplies the strip's line index through setLinePosition and a view-type callback through
 * setOnGetItemViewTypeListener.
 */
package com.android.app.haidaishop.widget.tableview;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 和{@link BaseAdapter}相似,不过这个实现了大部分的方法
 * 当然创建ViewHolder还是需要自己去创建
 *
 * @param <T>
 */
public class SimpleAdapter<T> extends BaseAdapter<T, TableViewHolder> {
    private IFirstLine<T> firstLine;
    private IFirstRow<T> firstRow;
    private ITableContent<T> tableContent;
    private OnGetItemViewTypeListener onGetItemViewTypeListener;
    /**
     * -1 until setLinePosition is called; copied into body holders as their line index.
     */
    private int linePosition = -1;

    public SimpleAdapter(IFirstLine<T> firstLine) {
        super(new ArrayList<>());
        this.firstLine = firstLine;
    }

    public SimpleAdapter(IFirstRow<T> firstRow) {
        super(new ArrayList<>());
        this.firstRow = firstRow;
    }

    public SimpleAdapter(ITableContent<T> tiTableContent) {
        super(new ArrayList<>());
        this.tableContent = tiTableContent;
    }

    @Override
    protected TableViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        TableView.ViewHolder holder = null;
        // Checked in the order table content, first line, first row; each constructor sets just
        // one, so only one branch matches.
        if (tableContent != null) {
            holder = tableContent.createViewHolder(context, parent, viewType);
        } else if (firstLine != null) {
            holder = firstLine.createFirstLineViewHolder(context, parent, viewType);
        } else if (firstRow != null) {
            holder = firstRow.createFirstRowViewHolder(context, parent, viewType);
        }
        // Throws NullPointerException with this message if the role's factory returned null.
        Objects.requireNonNull(holder, "adapter is not assign type");
        return new TableViewHolder(holder);
    }

    @Override
    protected void convert(TableViewHolder holder, int position) {
        if (tableContent != null) {
            holder.viewHolder.linePosition = linePosition;
            holder.viewHolder.rowPosition = position;
            tableContent.convertTableItem(holder.viewHolder, data.get(position));
        } else if (firstLine != null) {
            // Header line cells carry only a line index, and header column cells below carry only
            // a row index.
            holder.viewHolder.linePosition = position;
            firstLine.convertLineItem(holder.viewHolder, data.get(position));
        } else if (firstRow != null) {
            holder.viewHolder.rowPosition = position;
            firstRow.convertRowItem(holder.viewHolder, data.get(position));
        }
    }

    void setLinePosition(int linePosition) {
        this.linePosition = linePosition;
    }

    @Override
    public int getItemViewType(int position) {
        // Without a listener, the RecyclerView default view type applies to every position.
        if (onGetItemViewTypeListener != null) {
            return onGetItemViewTypeListener.getItemViewType(position);
        }
        return super.getItemViewType(position);
    }

    public void setOnGetItemViewTypeListener(OnGetItemViewTypeListener
                                                     onGetItemViewTypeListener) {
        this.onGetItemViewTypeListener = onGetItemViewTypeListener;
    }

    public interface OnGetItemViewTypeListener {
        int getItemViewType(int position);
    }
}
