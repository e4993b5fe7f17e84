/*
 * Holds the views of the table_other_line_row layout as final fields and offers static factories
 * to inflate that layout or wrap an existing view of it. Two of the fields are TextViews and one
 * is a plain View. The class has no binding variables. Each overload that lacks a component uses
 * DataBindingUtil.getDefaultComponent() and ends in inflateInternal or bind with
 * R.layout.table_other_line_row.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class TableOtherLineRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView color;
    /**
     * Typed only as View, so callers get no TextView methods on it.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView size;

    /**
     * color and size share the TextView type and are matched by position, so swapping them at the
     * call site compiles but binds each field to the other view.
     */
    protected TableOtherLineRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView color, View line,
        TextView size) {
        super(_bindingComponent, _root, _localFieldCount);
        this.color = color;
        this.line = line;
        this.size = size;
    }

    /**
     * root and attachToRoot behave as in LayoutInflater: root gives layout parameters, and the
     * view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static TableOtherLineRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TableOtherLineRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TableOtherLineRowBinding>inflateInternal(inflater, R.layout.table_other_line_row, root, attachToRoot, component);
    }

    /**
     * No parent: the layout is inflated unattached.
     */
    @NonNull
    public static TableOtherLineRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TableOtherLineRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TableOtherLineRowBinding>inflateInternal(inflater, R.layout.table_other_line_row, null, false, component);
    }

    /**
     * Wraps a view already inflated from table_other_line_row; no new view is created.
     */
    @NonNull
    public static TableOtherLineRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TableOtherLineRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (TableOtherLineRowBinding)bind(component, view, R.layout.table_other_line_row);
    }
}
