/*
 * Holds the color TextView and the sizeLayout container of the table_other_row layout as final
 * fields, with static factories to inflate the layout or wrap an existing view of it. The class
 * declares no binding variables. Factories without a component use
 * DataBindingUtil.getDefaultComponent() and pass R.layout.table_other_row to inflateInternal or
 * bind.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class TableOtherRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView color;
    /**
     * A LinearLayout rather than a TextView, so the row exposes it as a container.
     */
    @NonNull
    public final LinearLayout sizeLayout;

    /**
     * Both views are stored exactly as passed; the root and local field count go to
     * ViewDataBinding.
     */
    protected TableOtherRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView color, LinearLayout sizeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.color = color;
        this.sizeLayout = sizeLayout;
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static TableOtherRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TableOtherRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TableOtherRowBinding>inflateInternal(inflater, R.layout.table_other_row, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, equivalent to passing null and false.
     */
    @NonNull
    public static TableOtherRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TableOtherRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TableOtherRowBinding>inflateInternal(inflater, R.layout.table_other_row, null, false, component);
    }

    /**
     * Wraps a view already inflated from table_other_row instead of inflating a new one.
     */
    @NonNull
    public static TableOtherRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TableOtherRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (TableOtherRowBinding)bind(component, view, R.layout.table_other_row);
    }
}
