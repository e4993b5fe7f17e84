package com.android.app.haidaishop.widget.tableview;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

/**
 * 第一行
 *
 * @param <L>
 */
public interface IFirstLine<L> {
    /**
     * 创建第一行{@link TableView.ViewHolder}
     *
     * @param context  上下文
     * @param parent   父控件
     * @param viewType type
     * @return TableView.ViewHolder
     */
    TableView.ViewHolder createFirstLineViewHolder(Context context, ViewGroup parent, int viewType);

    /**
     * 每次更新item时的干活视图操作
     *
     * @param holder ViewHolder
     * @param t      T
     */
    void convertLineItem(TableView.ViewHolder holder, L t);

    /**
     * 对应的数据
     *
     * @return {@link List}<{@link L}>
     */
    List<L> getLineData();
}
