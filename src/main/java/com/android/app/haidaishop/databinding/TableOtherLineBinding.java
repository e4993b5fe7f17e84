/*
 * Holds the four TextViews of the table_other_line layout as final fields, with static factories
 * that create the binding by inflating or attach it to an existing view. The class declares no
 * binding variables and no binding logic. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), and all of them reach inflateInternal or bind with
 * R.layout.table_other_line.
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

/**
 * Abstract; each field is set once in the constructor and never reassigned.
 */
public abstract class TableOtherLineBinding extends ViewDataBinding {
    @NonNull
    public final TextView markrtable;
    @NonNull
    public final TextView notPutaway;
    @NonNull
    public final TextView stock;
    @NonNull
    public final TextView storeName;

    /**
     * All four parameters are TextViews and are matched by position, so two swapped arguments
     * would still compile and store the wrong view in each field.
     */
    protected TableOtherLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView markrtable,
        TextView notPutaway,
        TextView stock,
        TextView storeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.markrtable = markrtable;
        this.notPutaway = notPutaway;
        this.stock = stock;
        this.storeName = storeName;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static TableOtherLineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TableOtherLineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TableOtherLineBinding>inflateInternal(inflater, R.layout.table_other_line, root, attachToRoot, component);
    }

    /**
     * Inflates detached, as if null and false were passed for root and attachToRoot.
     */
    @NonNull
    public static TableOtherLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TableOtherLineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TableOtherLineBinding>inflateInternal(inflater, R.layout.table_other_line, null, false, component);
    }

    /**
     * Binds a view that was already inflated from table_other_line rather than inflating a new
     * one.
     */
    @NonNull
    public static TableOtherLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TableOtherLineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for the view belongs to this layout.
        return (TableOtherLineBinding)bind(component, view, R.layout.table_other_line);
    }
}
