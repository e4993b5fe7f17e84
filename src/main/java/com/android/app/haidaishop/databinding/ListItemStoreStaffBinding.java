/*
 * Declares the typed binding for the list_item_store_staff row, which holds five TextViews and one
 * bindable CustomerDeptUserDetailDo in mData. setData is left abstract, so the concrete subclass
 * decides how a new value reaches the views. getData returns whatever was last stored, which is
 * null before any set. The static inflate and bind overloads all reach the base class helpers with
 * layout list_item_store_staff and, when none is given, the default DataBindingComponent.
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
import com.android.app.haidaishop.service.data.CustomerDeptUserDetailDo;

public abstract class ListItemStoreStaffBinding extends ViewDataBinding {
    @NonNull
    public final TextView checkPermission;
    @NonNull
    public final TextView roleName;
    @NonNull
    public final TextView staffLogo;
    @NonNull
    public final TextView staffName;
    @NonNull
    public final TextView staffPhone;
    /**
     * Marked Bindable so it gets a property id usable with notifyPropertyChanged; the subclass
     * writes it in setData.
     */
    @Bindable
    protected CustomerDeptUserDetailDo mData;

    protected ListItemStoreStaffBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView checkPermission
        , TextView roleName
        , TextView staffLogo
        , TextView staffName
        , TextView staffPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkPermission = checkPermission;
        this.roleName = roleName;
        this.staffLogo = staffLogo;
        this.staffName = staffName;
        this.staffPhone = staffPhone;
    }

    /**
     * ListItemStoreStaffBindingImpl stores the value in mData, sets a dirty bit and requests a
     * rebind; null is accepted.
     */
    public abstract void setData(@Nullable CustomerDeptUserDetailDo data);
    @Nullable
    public CustomerDeptUserDetailDo getData() {
        return mData;
    }

    @NonNull
    public static ListItemStoreStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemStoreStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemStoreStaffBinding>inflateInternal(inflater, R.layout.list_item_store_staff, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemStoreStaffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemStoreStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root view to a hierarchy
        // itself.
        return androidx.databinding.ViewDataBinding.<ListItemStoreStaffBinding>inflateInternal(inflater, R.layout.list_item_store_staff, null, false, component);
    }

    public static ListItemStoreStaffBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemStoreStaffBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view's layout is not list_item_store_staff.
        return (ListItemStoreStaffBinding)bind(component, view, R.layout.list_item_store_staff);
    }
}
