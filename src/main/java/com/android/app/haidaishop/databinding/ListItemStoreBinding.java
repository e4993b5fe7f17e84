/*
 * Gives typed access to the logo and name views of the list_item_store layout and creates
 * instances of it. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind
 * overload in the base class bind, both with that layout id. Unless a component is passed, the
 * default DataBindingComponent from DataBindingUtil is used. No data variable is declared, so
 * callers fill the two views themselves through the public fields.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class ListItemStoreBinding extends ViewDataBinding {
    /**
     * Image view of type CircleImageView from the de.hdodenhof library.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView storeLogo;
    @NonNull
    public final TextView storeName;

    protected ListItemStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView storeLogo
        , TextView storeName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storeLogo = storeLogo;
        this.storeName = storeName;
    }


    @NonNull
    public static ListItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then lets the four-argument overload do the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemStoreBinding>inflateInternal(inflater, R.layout.list_item_store, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the root is returned unattached and no
        // parent layout params are generated for it.
        return androidx.databinding.ViewDataBinding.<ListItemStoreBinding>inflateInternal(inflater, R.layout.list_item_store, null, false, component);
    }

    public static ListItemStoreBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from list_item_store; a view of another layout
        // yields another binding type and fails the cast.
        return (ListItemStoreBinding)bind(component, view, R.layout.list_item_store);
    }
}
