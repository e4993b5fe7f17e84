/*
 * Supplies the cells of a TableView table through SimpleTableAdapter: a header line of strings, a
 * first column of ColorBean entries, and a body of strings. Each create method inflates a layout
 * and wraps it in a BindViewHolder. The matching convert method casts that holder's binding back
 * to the same layout's binding class, so a create method and its convert method must keep using
 * the same layout. Each first-column colour cell is sized from that colour's number of sizes, so
 * that one colour cell lines up with its size rows in the body. The fourth type parameter gets no
 * binding, since convertLineRow is empty.
 */
package com.android.app.haidaishop.bus.goods_md.dialog.adapter;

import android.content.Context;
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
import com.android.app.haidaishop.widget.tableview.SimpleTableAdapter;
import com.android.app.haidaishop.widget.tableview.TableView;

import java.util.List;

public class SaleVolumeAdapter extends SimpleTableAdapter<String, String, ColorBean, Object> {

    public SaleVolumeAdapter(List<List<String>> tableContent, List<String> firstLine, List<ColorBean> firstRow,
            Object o) {
        super(tableContent, firstLine, firstRow, o);
    }

    @Override
    public TableView.ViewHolder createFirstLineViewHolder(Context context, ViewGroup parent, int viewType) {
        return new BindViewHolder<SaleVolumeFirstLineBinding>(LayoutInflater.from(context).inflate(R.layout.sale_volume_first_line, parent, false));
    }

    @Override
    public void convertLineItem(TableView.ViewHolder viewHolder, String s) {
        // The cast holds only because createFirstLineViewHolder built this holder from
        // sale_volume_first_line.
        SaleVolumeFirstLineBinding binding = (SaleVolumeFirstLineBinding) ((BindViewHolder) viewHolder).binding;
        binding.lineItem.setText(s);
    }

    @Override
    public TableView.ViewHolder createFirstRowViewHolder(Context context, ViewGroup parent, int viewType) {
        return new BindViewHolder<SaleVolumeFirstRowBinding>(LayoutInflater.from(context).inflate(R.layout.sale_volume_first_row, parent, false));
    }

    @Override
    public void convertRowItem(TableView.ViewHolder viewHolder, ColorBean colorBean) {
        SaleVolumeFirstRowBinding binding = (SaleVolumeFirstRowBinding) ((BindViewHolder) viewHolder).binding;
        binding.color.setText(colorBean.colorName);
        ViewGroup.LayoutParams layoutParams = binding.color.getLayoutParams();
        // Height is sizes × 64 − 2 dp, converted to pixels. For example, 3 sizes gives 190 dp, so
        // the colour cell spans the body rows of its sizes.
        layoutParams.height = SystemUtility.dip2px(getContext(), (colorBean.sizes.size() * 64) - 2);
        binding.color.setLayoutParams(layoutParams);
    }

    @Override
    public void convertLineRow(View view, Object o) {

    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        // Inflated separately from the cell holders and passed to convertLineRow.
        return LayoutInflater.from(context).inflate(R.layout.sale_volume_line_row, parent, false);
    }

    @Override
    public TableView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        return new BindViewHolder<SaleVolumeTableContentBinding>(LayoutInflater.from(context).inflate(R.layout.sale_volume_table_content, parent, false));
    }

    @Override
    public void convertTableItem(TableView.ViewHolder viewHolder, String s) {
        // Body cells show the string exactly as given, with no styling.
        SaleVolumeTableContentBinding binding = (SaleVolumeTableContentBinding) ((BindViewHolder) viewHolder).binding;
        binding.content.setText(s);
    }
}
