/*
 * Declares the typed binding for the list_item_sys_role row, with one TextView and a bindable
 * SysCustomerRoleDo. The abstract setData is left to the subclass, which writes the role name into
 * the text view. getData returns the stored object, or null before any set. The static inflate and
 * bind overloads forward to the ViewDataBinding helpers with layout list_item_sys_role, and with
 * the default DataBindingComponent unless one is given.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.SysCustomerRoleDo;

public abstract class ListItemSysRoleBinding extends ViewDataBinding {
    @NonNull
    public final TextView shopManager;
    /**
     * Bindable field that the subclass writes in setData.
     */
    @Bindable
    protected SysCustomerRoleDo mData;

    protected ListItemSysRoleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView shopManager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopManager = shopManager;
    }

    /**
     * Accepts null; ListItemSysRoleBindingImpl then writes null text into shopManager.
     */
    public abstract void setData(@Nullable SysCustomerRoleDo data);
    @Nullable
    public SysCustomerRoleDo getData() {
        return mData;
    }

    @NonNull
    public static ListItemSysRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSysRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemSysRoleBinding>inflateInternal(inflater, R.layout.list_item_sys_role, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemSysRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSysRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached root; the caller places it in a parent.
        return androidx.databinding.ViewDataBinding.<ListItemSysRoleBinding>inflateInternal(inflater, R.layout.list_item_sys_role, null, false, component);
    }

    public static ListItemSysRoleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemSysRoleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails when the view was not inflated from list_item_sys_role.
        return (ListItemSysRoleBinding)bind(component, view, R.layout.list_item_sys_role);
    }
}
