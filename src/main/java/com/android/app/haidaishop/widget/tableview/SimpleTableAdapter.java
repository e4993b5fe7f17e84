/*
 * Base for a table adapter that keeps the four data sets passed at construction (body grid, header
 * line, header column, corner value) and returns them from the matching interface getters.
 * Subclasses still implement the create and convert methods of the four role interfaces.
 */
package com.android.app.haidaishop.widget.tableview;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * @param <T>  表格内容部分 type
 * @param <L>  列头部 type
 * @param <R>  行头部 type
 * @param <LR> 左上角一块内容的 type
 */
public abstract class SimpleTableAdapter<T, L, R, LR> extends TableView.TableAdapter implements ITableContent<T>, IFirstLine<L>, IFirstRow<R>, ILineRow<LR> {
    private final List<L> firstLine;
    private final List<R> firstRow;
    private final LR lineRow;
    private final List<List<T>> tableContent;

    public SimpleTableAdapter(List<List<T>> tableContent, List<L> firstLine, List<R> firstRow, LR lineRow) {
        this.tableContent = tableContent;
        this.firstLine = firstLine;
        this.firstRow = firstRow;
        this.lineRow = lineRow;
    }


    @Override
    public List<L> getLineData() {
        return firstLine;
    }

    @Override
    public List<R> getRowData() {
        return firstRow;
    }

    @Override
    public LR getLineRowData() {
        return lineRow;
    }

    @Override
    public List<List<T>> getTableData() {
        return tableContent;
    }

    /**
     * The binding type is inferred at the call site, so asking for the wrong binding class fails
     * with a ClassCastException there.
     */
    public <B extends ViewDataBinding> B getBinding(View view) {
        return DataBindingUtil.bind(view);
    }
}
