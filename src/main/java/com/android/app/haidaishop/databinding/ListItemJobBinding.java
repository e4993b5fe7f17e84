/*
 * Declares the binding for a job-role list row with two text views, a role name and a usage count,
 * and holds the bound role record. Every inflate and bind factory passes the list_item_job layout
 * to the library's inflateInternal or bind. A subclass supplies setData, the only path by which
 * the stored record changes and a rebind is scheduled.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.CustomerDeptRoleDo;

public abstract class ListItemJobBinding extends ViewDataBinding {
    @NonNull
    public final TextView roleName;
    @NonNull
    public final TextView useCount;
    @Bindable
    protected CustomerDeptRoleDo mData;
    protected ListItemJobBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView roleName, TextView useCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roleName = roleName;
        this.useCount = useCount;
    }
    public abstract void setData(@Nullable CustomerDeptRoleDo Data);
    @Nullable
    public CustomerDeptRoleDo getData() {
        return mData;
    }
    @NonNull
    public static ListItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one has been set globally
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemJobBinding>inflateInternal(inflater, R.layout.list_item_job, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to its container itself.
        return ViewDataBinding.<ListItemJobBinding>inflateInternal(inflater, R.layout.list_item_job, null, false, component);
    }
    public static ListItemJobBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemJobBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build; the cast holds only for a view
        // inflated from list_item_job.
        return (ListItemJobBinding)bind(component, view, R.layout.list_item_job);
    }
}
