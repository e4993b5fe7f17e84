/*
 * Wraps a stock table's content cell view. The view is bound once in the constructor, so the table
 * fills cell values through the binding fields instead of looking views up.
 */
package com.android.app.haidaishop.bus.goods_md.dialog.adapter.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.databinding.OtherStockTableContentBinding;
import com.android.app.haidaishop.widget.tableview.TableView;

public class OtherStockTableContentViewHolder extends TableView.ViewHolder{

    public OtherStockTableContentBinding binding;

    public OtherStockTableContentViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
