/*
 * Declares the typed binding for the merchandiser list item. It keeps public handles to the check
 * box and four text views, plus the bindable checked flag and user record. The getters read the
 * protected fields, and the setters are left to a subclass that also writes the views. The static
 * inflate and bind overloads create or attach an instance for R.layout.item_merchandiser; the
 * short forms supply DataBindingUtil's default component to the deprecated forms.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.MerchandiserUserDo;

public abstract class ItemMerchandiserBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;
    @NonNull
    public final android.widget.TextView tvRoleName;
    @NonNull
    public final android.widget.TextView tvStaffAvatar;
    @NonNull
    public final android.widget.TextView tvStaffName;
    @NonNull
    public final android.widget.TextView tvStaffPhone;

    // variables
    @Bindable
    protected Boolean mChecked;
    @Bindable
    protected MerchandiserUserDo mData;

    /**
     * The views arrive already resolved by the subclass and are stored as final fields, so they
     * stay fixed for the binding's lifetime.
     */
    protected ItemMerchandiserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.checkbox.MaterialCheckBox checkBox, android.widget.TextView tvRoleName, android.widget.TextView tvStaffAvatar, android.widget.TextView tvStaffName, android.widget.TextView tvStaffPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.tvRoleName = tvRoleName;
        this.tvStaffAvatar = tvStaffAvatar;
        this.tvStaffName = tvStaffName;
        this.tvStaffPhone = tvStaffPhone;
    }

    /**
     * Takes a boxed Boolean, so null is accepted. The implementation in this document unboxes null
     * as unchecked.
     */
    public abstract void setChecked(@Nullable Boolean Checked);
    @Nullable
    public Boolean getChecked() {
        return mChecked;
    }
    /**
     * The subclass must store the record and schedule a refresh of the four text views.
     */
    public abstract void setData(@Nullable MerchandiserUserDo Data);
    @Nullable
    public MerchandiserUserDo getData() {
        return mData;
    }

    @NonNull
    public static ItemMerchandiserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMerchandiserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null it supplies layout params, and attachToRoot decides whether the
        // new view is also added to it.
        return ViewDataBinding.<ItemMerchandiserBinding>inflateInternal(inflater, R.layout.item_merchandiser, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMerchandiserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMerchandiserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row's layout params are not generated from one, and the
        // caller must attach the root itself.
        return ViewDataBinding.<ItemMerchandiserBinding>inflateInternal(inflater, R.layout.item_merchandiser, null, false, component);
    }
    @NonNull
    public static ItemMerchandiserBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMerchandiserBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches to an existing view of this layout instead of inflating a new one.
        return (ItemMerchandiserBinding)bind(component, view, R.layout.item_merchandiser);
    }
}
