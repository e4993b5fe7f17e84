/*
 * Supplies a TableView with a grid of string headers, a colour column and string cells, where the
 * last header column and the cells under it are drawn wider. getFirstLineType and
 * getTableContentType mark that last column as view type 1, which the create methods turn into a
 * 171dp width instead of 118dp. Cell strings containing "own" are shown without the marker, in
 * bold and red.
 */
package com.android.app.haidaishop.bus.goods_md.dialog.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bean.ColorBean;
import com.android.app.haidaishop.databinding.SaleVolumeFirstLineBinding;
import com.android.app.haidaishop.databinding.SaleVolumeFirstRowBinding;
import com.android.app.haidaishop.databinding.SaleVolumeTableContentBinding;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.widget.tableview.BindViewHolder;
import com.android.app.haidaishop.widget.tableview.IFirstLine;
import com.android.app.haidaishop.widget.tableview.IFirstRow;
import com.android.app.haidaishop.widget.tableview.ILineRow;
import com.android.app.haidaishop.widget.tableview.ITableContent;
import com.android.app.haidaishop.widget.tableview.TableView;

import java.util.List;

public class OwnAdapter extends TableView.TableAdapter implements ITableContent<String>, IFirstLine<String>, IFirstRow<ColorBean>, ILineRow<Object> {

    private final List<List<String>> tableContent;
    private final List<String> firstLine;
    private final List<ColorBean> firstRow;
    private final Object lineRow;

    public OwnAdapter(List<List<String>> tableContent, List<String> firstLine, List<ColorBean> firstRow, Object lineRow) {
        this.tableContent = tableContent;
        this.firstLine = firstLine;
        this.firstRow = firstRow;
        this.lineRow = lineRow;
    }

    // 第一行
    @Override
    public List<String> getLineData() {
        return firstLine;
    }

    @Override
    public TableView.ViewHolder createFirstLineViewHolder(Context context, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sale_volume_first_line, parent, false);
        // Type 1 marks the last column (see getFirstLineType) and is 171dp wide, while the other
        // columns are 118dp; header cells are 56dp tall.
        int width = SystemUtility.dip2px(context, viewType == 0 ? 118 : 171);
        int height = SystemUtility.dip2px(context, 56);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return new BindViewHolder<SaleVolumeFirstLineBinding>(view);
    }

    @Override
    public void convertLineItem(TableView.ViewHolder holder, String colorBean) {
        // The unchecked cast relies on createFirstLineViewHolder always building this binding
        // type.
        BindViewHolder<SaleVolumeFirstLineBinding> viewHolder = (BindViewHolder<SaleVolumeFirstLineBinding>) holder;
        viewHolder.binding.lineItem.setText(colorBean);

    }


    // 第一列
    @Override
    public List<ColorBean> getRowData() {
        return firstRow;
    }

    @Override
    public TableView.ViewHolder createFirstRowViewHolder(Context context, ViewGroup parent, int viewType) {

        return new BindViewHolder<SaleVolumeFirstRowBinding>(LayoutInflater.from(context).inflate(R.layout.sale_volume_first_row, parent, false));
    }

    @Override
    public void convertRowItem(TableView.ViewHolder holder, ColorBean colorBean) {
        BindViewHolder<SaleVolumeFirstRowBinding> viewHolder = (BindViewHolder<SaleVolumeFirstRowBinding>) holder;
        viewHolder.binding.color.setText(colorBean.colorName);
        ViewGroup.LayoutParams layoutParams = viewHolder.binding.color.getLayoutParams();
        // The label height follows the number of sizes: n sizes give n*64 - 2 dp, so 3 sizes give
        // 190dp.
        layoutParams.height = SystemUtility.dip2px(getContext(), colorBean.sizes.size() * 64 - 2);
        viewHolder.binding.color.setLayoutParams(layoutParams);
    }


    // 左上角的空位
    @Override
    public Object getLineRowData() {
        return lineRow;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.sale_volume_line_row, parent, false);
    }

    /**
     * The corner needs no data, so nothing is bound into it.
     */
    @Override
    public void convertLineRow(View itemView, Object item) {

    }

    @Override
    public List<List<String>> getTableData() {
        return tableContent;
    }

    @Override
    public TableView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sale_volume_table_content, parent, false);
        int width = SystemUtility.dip2px(context, viewType == 0 ? 118 : 171);
        // Content cells are 63dp tall, and their width follows the same type rule as the header
        // cells.
        int height = SystemUtility.dip2px(context, 63);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return new BindViewHolder<SaleVolumeTableContentBinding>(view);
    }

    @Override
    public void convertTableItem(TableView.ViewHolder holder, String item) {
        BindViewHolder<SaleVolumeTableContentBinding> viewHolder = (BindViewHolder<SaleVolumeTableContentBinding>) holder;
        // Every occurrence of "own" is removed: "12own" shows as 12 in bold color_ff3715, and any
        // other cell uses the default typeface and color_666666.
        if (item.contains("own")) {
            viewHolder.binding.content.setText(item.replace("own", ""));
            viewHolder.binding.content.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolder.binding.content.setTextColor(getContext().getResources().getColor(R.color.color_ff3715));
        } else {
            viewHolder.binding.content.setText(item);
            // Both branches set typeface and colour because holders are reused; otherwise a plain
            // cell bound to a holder that last showed an "own" cell would stay bold and red.
            viewHolder.binding.content.setTypeface(Typeface.DEFAULT);
            viewHolder.binding.content.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        }

    }


    @Override
    public int getFirstLineType(int position) {
        // With 4 headers, position 3 is type 1 and positions 0 to 2 use the superclass type.
        if (position == firstLine.size() - 1) {
            return 1;
        }
        return super.getFirstLineType(position);
    }

    @Override
    public int getTableContentType(int linePosition, int rowPosition) {
        // rowPosition is compared with the header count, so here it is a column index: the cells
        // under the last header share its wider type 1.
        if (rowPosition == firstLine.size() - 1) {
            return 1;
        }
        return super.getTableContentType(linePosition, rowPosition);
    }
}
