/*
 * Abstract binding type for the include_store_role_setting layout, exposing its RecyclerView as a
 * public field and a click listener as a bindable property. The property is read through
 * getBatchClick and written only through the abstract setBatchClick, which the subclass implements
 * to mark the property dirty and request a rebind. The inflate overloads all route to
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an already-inflated view,
 * with the default DataBindingComponent when none is passed.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;

public abstract class IncludeStoreRoleSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCustomerDept;

  @Bindable
  protected View.OnClickListener mBatchClick;

  protected IncludeStoreRoleSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCustomerDept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCustomerDept = rvCustomerDept;
  }

  /**
   * The implementation stores the listener, sets its dirty bit and schedules a rebind; the
   * listener reaches the view only on the next executeBindings pass.
   */
  public abstract void setBatchClick(@Nullable View.OnClickListener batchClick);

  @Nullable
  public View.OnClickListener getBatchClick() {
    // Returns the stored listener, which may be null if none was set or null was passed.
    return mBatchClick;
  }

  @NonNull
  public static IncludeStoreRoleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeStoreRoleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only provides layout
    // parameters.
    return ViewDataBinding.<IncludeStoreRoleSettingBinding>inflateInternal(inflater, R.layout.include_store_role_setting, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeStoreRoleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeStoreRoleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach false, leaving the view detached.
    return ViewDataBinding.<IncludeStoreRoleSettingBinding>inflateInternal(inflater, R.layout.include_store_role_setting, null, false, component);
  }

  public static IncludeStoreRoleSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeStoreRoleSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the include_store_role_setting layout id and casts the result to this type.
    return (IncludeStoreRoleSettingBinding)bind(component, view, R.layout.include_store_role_setting);
  }
}
