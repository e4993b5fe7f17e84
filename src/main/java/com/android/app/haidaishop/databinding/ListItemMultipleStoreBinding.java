/*
 * Declares the binding for a store row with a selection state, exposing a circular logo image and
 * a select image and holding one item record of the dialog. Every inflate and bind factory
 * resolves to list_item_multiple_store. A subclass implements setData, the only path by which the
 * record changes and a rebind is requested; getData returns whatever was last set, or null.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.repertory.dialog.MultipleStoreDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemMultipleStoreBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView logo;
    @NonNull
    public final ImageView select;
    @Bindable
    protected MultipleStoreDialog.DialogItemData mData;
    protected ListItemMultipleStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView logo, ImageView select) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.select = select;
    }
    /**
     * Implementations must both store the record and schedule a rebind; assigning mData alone
     * leaves the views unchanged.
     */
    public abstract void setData(@Nullable MultipleStoreDialog.DialogItemData Data);
    @Nullable
    public MultipleStoreDialog.DialogItemData getData() {
        return mData;
    }
    @NonNull
    public static ListItemMultipleStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, which is null unless one has been set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMultipleStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemMultipleStoreBinding>inflateInternal(inflater, R.layout.list_item_multiple_store, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemMultipleStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMultipleStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller adds the returned root view to its container.
        return ViewDataBinding.<ListItemMultipleStoreBinding>inflateInternal(inflater, R.layout.list_item_multiple_store, null, false, component);
    }
    public static ListItemMultipleStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemMultipleStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from list_item_multiple_store.
        return (ListItemMultipleStoreBinding)bind(component, view, R.layout.list_item_multiple_store);
    }
}
