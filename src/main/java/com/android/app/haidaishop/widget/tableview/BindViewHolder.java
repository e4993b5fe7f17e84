/*
 * Table view holder whose binding is produced by DataBindingUtil.bind on the item view at
 * construction, so binders can reach the generated binding directly.
 */
package com.android.app.haidaishop.widget.tableview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BindViewHolder<B extends ViewDataBinding> extends TableView.ViewHolder {
    public final B binding;

    public BindViewHolder(@NonNull View itemView) {
        super(itemView);
        this.binding = DataBindingUtil.bind(itemView);
    }
}
