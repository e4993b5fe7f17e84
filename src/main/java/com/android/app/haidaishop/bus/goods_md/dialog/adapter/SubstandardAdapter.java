/*
 * Builds the same table cells from the same layouts as the sale-volume table, but reads each
 * binding through getBinding on the holder's item view instead of the holder's field. Body strings
 * carry an optional "substandard" marker. A marked cell has the marker stripped and is drawn in
 * red bold text, and an unmarked cell is drawn in grey regular text. The first-column colour cells
 * are sized from their colour's number of sizes, the same way as in the sale-volume table.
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
import com.android.app.haidaishop.widget.tableview.SimpleTableAdapter;
import com.android.app.haidaishop.widget.tableview.TableView;

import java.util.List;

public class SubstandardAdapter extends SimpleTableAdapter<String, String, ColorBean, Object> {

    public SubstandardAdapter(List<List<String>> tableContent, List<String> firstLine, List<ColorBean> firstRow,
            Object o) {
        super(tableContent, firstLine, firstRow, o);
    }

    @Override
    public TableView.ViewHolder createFirstLineViewHolder(Context context, ViewGroup parent, int viewType) {
        return new BindViewHolder<SaleVolumeFirstLineBinding>(LayoutInflater.from(context).inflate(R.layout.sale_volume_first_line, parent, false));
    }

    @Override
    public void convertLineItem(TableView.ViewHolder viewHolder, String s) {
        // The binding is looked up from the item view, so the item view must be the root inflated
        // in createFirstLineViewHolder.
        SaleVolumeFirstLineBinding binding = (SaleVolumeFirstLineBinding) getBinding(viewHolder.itemView);
        binding.lineItem.setText(s);
    }

    @Override
    public TableView.ViewHolder createFirstRowViewHolder(Context context, ViewGroup parent, int viewType) {
        return new BindViewHolder<SaleVolumeFirstRowBinding>(LayoutInflater.from(context).inflate(R.layout.sale_volume_first_row, parent, false));
    }

    @Override
    public void convertRowItem(TableView.ViewHolder viewHolder, ColorBean colorBean) {
        SaleVolumeFirstRowBinding binding = (SaleVolumeFirstRowBinding) getBinding(viewHolder.itemView);
        binding.color.setText(colorBean.colorName);
        ViewGroup.LayoutParams layoutParams = binding.color.getLayoutParams();
        // Height is sizes × 64 − 2 dp. For example, 2 sizes gives 126 dp, matching the height of
        // that colour's size rows.
        layoutParams.height = SystemUtility.dip2px(getContext(), (colorBean.sizes.size() * 64) - 2);
        binding.color.setLayoutParams(layoutParams);
    }

    @Override
    public void convertLineRow(View view, Object o) {

    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.sale_volume_line_row, parent, false);
    }

    @Override
    public TableView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        return new BindViewHolder<SaleVolumeTableContentBinding>(LayoutInflater.from(context).inflate(R.layout.sale_volume_table_content, parent, false));
    }

    @Override
    public void convertTableItem(TableView.ViewHolder viewHolder, String s) {
        SaleVolumeTableContentBinding binding = (SaleVolumeTableContentBinding) getBinding(viewHolder.itemView);
        // The marker may appear anywhere, and replace removes every occurrence. For example,
        // "5substandard" is shown as "5" in red bold.
        if (s.contains("substandard")) {
            s = s.replace("substandard","");
            binding.content.setTextColor(getContext().getResources().getColor(R.color.color_ff3715));
            binding.content.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            // Setting colour and typeface in this branch too means a holder last bound to a marked
            // cell returns to normal styling when it is rebound.
            binding.content.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            binding.content.setTypeface(Typeface.DEFAULT);
        }
        binding.content.setText(s);
    }
}
