package com.android.app.haidaishop.widget.tableview;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

/**
 * 表格内容体部分
 *
 * @param <T> 类型
 */
public interface ITableContent<T> {
    /**
     * 创建ViewHolder
     *
     * @param context  上下文
     * @param parent   父控件
     * @param viewType 常量(假)
     * @return ViewHolder
     */
    TableView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType);

    /**
     * @param holder holder
     * @param t      数据
     */
    void convertTableItem(TableView.ViewHolder holder, T t);

    /**
     * 有多少行|列
     *
     * @return 数据
     */
    List<List<T>> getTableData();
}
