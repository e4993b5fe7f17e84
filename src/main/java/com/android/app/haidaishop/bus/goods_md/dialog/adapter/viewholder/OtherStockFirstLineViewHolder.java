/*
 * Wraps a stock table's first-line cell view. The view is bound once in the constructor, so the
 * table fills its cells through the binding fields.
 */
package com.android.app.haidaishop.bus.goods_md.dialog.adapter.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.databinding.TableOtherLineBinding;
import com.android.app.haidaishop.widget.tableview.TableView;

public class OtherStockFirstLineViewHolder extends TableView.ViewHolder {

    public TableOtherLineBinding binding;

    public OtherStockFirstLineViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
