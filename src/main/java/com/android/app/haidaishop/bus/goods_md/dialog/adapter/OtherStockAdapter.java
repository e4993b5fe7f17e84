/*
 * Supplies a TableView with a stock grid made of a header line of customer departments, a first
 * column of colours each listing its sizes, string cells and an empty corner. TableView pulls each
 * part's data through the get methods, creates holders with the create methods and fills them in
 * the matching convert methods. Each cell string holds two values separated by a slash, and rows
 * alternate between two background colours.
 */
package com.android.app.haidaishop.bus.goods_md.dialog.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bean.ColorBean;
import com.android.app.haidaishop.bus.goods_md.dialog.adapter.viewholder.OtherStockFirstLineViewHolder;
import com.android.app.haidaishop.bus.goods_md.dialog.adapter.viewholder.OtherStockFirstRowViewHolder;
import com.android.app.haidaishop.bus.goods_md.dialog.adapter.viewholder.OtherStockTableContentViewHolder;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.widget.tableview.IFirstLine;
import com.android.app.haidaishop.widget.tableview.IFirstRow;
import com.android.app.haidaishop.widget.tableview.ILineRow;
import com.android.app.haidaishop.widget.tableview.ITableContent;
import com.android.app.haidaishop.widget.tableview.TableView;

import java.util.List;

public class OtherStockAdapter extends TableView.TableAdapter implements ITableContent<String>, IFirstLine<CustomerDeptDo>, IFirstRow<ColorBean>, ILineRow<Object> {

    private final List<List<String>> tableContent;
    private final List<CustomerDeptDo> firstLine;
    private final List<ColorBean> firstRow;
    private final Object lineRow;

    /**
     * All lists are kept as given, not copied.
     */
    public OtherStockAdapter(List<List<String>> tableContent, List<CustomerDeptDo> firstLine, List<ColorBean> firstRow, Object lineRow) {
        this.tableContent = tableContent;
        this.firstLine = firstLine;
        this.firstRow = firstRow;
        this.lineRow = lineRow;
    }

    // 第一行
    @Override
    public List<CustomerDeptDo> getLineData() {
        return firstLine;
    }

    @Override
    public TableView.ViewHolder createFirstLineViewHolder(Context context, ViewGroup parent, int viewType) {
        return new OtherStockFirstLineViewHolder(LayoutInflater.from(context).inflate(R.layout.table_other_line, parent, false));
    }

    @Override
    public void convertLineItem(TableView.ViewHolder holder, CustomerDeptDo custom) {
        // The cast relies on createFirstLineViewHolder being the only place line holders come
        // from.
        OtherStockFirstLineViewHolder viewHolder = (OtherStockFirstLineViewHolder) holder;
        viewHolder.binding.storeName.setText(custom.name);
        // notPutaway is shown for every goodsStatus other than "ON", including null, because
        // equals is called on the constant.
        viewHolder.binding.notPutaway.setVisibility(!"ON".equals(custom.goodsStatus) ? View.VISIBLE : View.GONE);
    }


    // 第一列
    @Override
    public List<ColorBean> getRowData() {
        return firstRow;
    }

    @Override
    public TableView.ViewHolder createFirstRowViewHolder(Context context, ViewGroup parent, int viewType) {

        return new OtherStockFirstRowViewHolder(LayoutInflater.from(context).inflate(R.layout.table_other_row, parent, false));
    }

    @Override
    public void convertRowItem(TableView.ViewHolder holder, ColorBean colorBean) {
        OtherStockFirstRowViewHolder viewHolder = (OtherStockFirstRowViewHolder) holder;
        viewHolder.binding.color.setText(colorBean.colorName);
        // Each size gets a 63dp text row, with a 1dp divider between rows, so n sizes make the
        // cell n*63 + (n-1) dp tall; 3 sizes give 191dp.
        int height = SystemUtility.dip2px(getContext(), 63);
        int lineHeight = SystemUtility.dip2px(getContext(), 1);
        LinearLayout linearLayout = viewHolder.binding.sizeLayout;
        // Holders are reused, so the size rows from an earlier bind are removed before rebuilding;
        // without this they would pile up.
        linearLayout.removeAllViews();
        for (int i = 0; i < colorBean.sizes.size(); i++) {
            TextView textView = new TextView(holder.itemView.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            // The one-argument setTextSize is in sp.
            textView.setTextSize(24);
            LinearLayout.LayoutParams textPar = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            textView.setLayoutParams(textPar);
            textView.setText(colorBean.sizes.get(i).sizeName);
            // 添加 TextView 到 LinearLayout 中
            linearLayout.addView(textView);

            // No divider is added after the last size, so dividers only ever sit between two size
            // rows.
            if (i != colorBean.sizes.size() - 1) {
                // 添加分割线
                FrameLayout line = new FrameLayout(holder.itemView.getContext());
                line.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.color_efefef));
                LinearLayout.LayoutParams liner = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lineHeight);
                line.setLayoutParams(liner);
                linearLayout.addView(line);
            }
        }

    }

    @Override
    public List<List<String>> getTableData() {
        return tableContent;
    }

    @Override
    public TableView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        return new OtherStockTableContentViewHolder(LayoutInflater.from(context).inflate(R.layout.other_stock_table_content, parent, false));
    }

    @Override
    public void convertTableItem(TableView.ViewHolder holder, String item) {
        OtherStockTableContentViewHolder viewHolder = (OtherStockTableContentViewHolder) holder;
        // A cell such as "12/3" shows 12 in stock and 3 in markrtable.
        String[] stocks = item.split("/");
        viewHolder.binding.stock.setText(stocks[0]);
        viewHolder.binding.markrtable.setText(stocks[1]);
        // Even row positions use color_EEF8FF and odd ones white, which stripes the rows.
        int back = viewHolder.getRowPosition() % 2 == 0 ? R.color.color_EEF8FF :  R.color.white;
        viewHolder.binding.getRoot().setBackgroundColor(getContext().getResources().getColor(back));

    }


    // 左上角的空位
    @Override
    public Object getLineRowData() {
        return lineRow;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.table_other_line_row, parent, false);
    }

    /**
     * The corner needs no data, so nothing is bound into it.
     */
    @Override
    public void convertLineRow(View itemView, Object item) {

    }


}
