package com.android.app.haidaishop.widget.tableview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * @param <LR> 第一行第一列的类型
 */
public interface ILineRow<LR> {
    /**
     * 创建ViewHolder
     *
     * @param context 上下文
     * @param parent  父控件
     * @return 创建的view
     */
    View createView(Context context, ViewGroup parent);

    /**
     * 更新时的操作
     *
     * @param view view
     * @param lr   数据
     */
    void convertLineRow(View view, LR lr);

    /**
     * 对应的数据
     *
     * @return {@link LR}
     */
    LR getLineRowData();
}
