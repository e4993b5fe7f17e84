/*
 * Declares the binding for a merchandise list row holding a name label, a select image and a
 * tvResign label. It has no bound variables, so callers set these views directly through the
 * public fields. Every inflate and bind overload reaches the library through the
 * list_item_merchandise layout id, and the shorter overloads fill in the default binding
 * component.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class ListItemMerchandiseBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView select;
    @NonNull
    public final TextView tvResign;
    /**
     * Stores each passed view in a final public field, so callers reach the row's views without
     * looking them up.
     */
    protected ListItemMerchandiseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, ImageView select, TextView tvResign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.select = select;
        this.tvResign = tvResign;
    }
    @NonNull
    public static ListItemMerchandiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, which is null unless one has been set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMerchandiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemMerchandiseBinding>inflateInternal(inflater, R.layout.list_item_merchandise, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemMerchandiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMerchandiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attaching means the caller must place the returned root view into
        // its container.
        return ViewDataBinding.<ListItemMerchandiseBinding>inflateInternal(inflater, R.layout.list_item_merchandise, null, false, component);
    }
    public static ListItemMerchandiseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemMerchandiseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from list_item_merchandise.
        return (ListItemMerchandiseBinding)bind(component, view, R.layout.list_item_merchandise);
    }
}
