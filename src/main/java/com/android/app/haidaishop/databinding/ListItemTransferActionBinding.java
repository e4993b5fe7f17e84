/*
 * Gives typed access to six views of the list_item_transfer_action row: a CardView, an ImageView
 * and four TextViews. No bindable variable is declared, so callers set the views' content through
 * these public fields after creating the binding. Inflate overloads go through
 * ViewDataBinding.inflateInternal and bind overloads through the base bind. All of them use layout
 * list_item_transfer_action and the default DataBindingComponent unless one is passed.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class ListItemTransferActionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView bg;
    @NonNull
    public final TextView collect;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView operator;
    @NonNull
    public final TextView orderNameNum;
    @NonNull
    public final TextView title;

    protected ListItemTransferActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView bg
        , TextView collect
        , ImageView logo
        , TextView operator
        , TextView orderNameNum
        , TextView title
    ) {
        // The base constructor records the component, root and local field count before the final
        // view fields are stored, so these references stay fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.collect = collect;
        this.logo = logo;
        this.operator = operator;
        this.orderNameNum = orderNameNum;
        this.title = title;
    }


    @NonNull
    public static ListItemTransferActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Two-step overload: the default component is filled in, then the four-argument form does
        // the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTransferActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemTransferActionBinding>inflateInternal(inflater, R.layout.list_item_transfer_action, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemTransferActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTransferActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root is not attached; the caller adds it.
        return androidx.databinding.ViewDataBinding.<ListItemTransferActionBinding>inflateInternal(inflater, R.layout.list_item_transfer_action, null, false, component);
    }

    public static ListItemTransferActionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemTransferActionBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result; a view of another layout fails the cast.
        return (ListItemTransferActionBinding)bind(component, view, R.layout.list_item_transfer_action);
    }
}
