package com.android.app.haidaishop.widget.tableview;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

/**
 * 第一列
 *
 * @param <R>
 */
public interface IFirstRow<R> {
    /**
     * @param context  上下文
     * @param parent   父控件
     * @param viewType type
     * @return ViewHolder
     */
    TableView.ViewHolder createFirstRowViewHolder(Context context, ViewGroup parent, int viewType);

    /**
     * 每次更新item时的操作
     *
     * @param holder ViewHolder
     * @param t      数据
     */
    void convertRowItem(TableView.ViewHolder holder, R t);

    /**
     * 对应的数据
     *
     * @return 对应的数据
     */
    List<R> getRowData();
    
}
