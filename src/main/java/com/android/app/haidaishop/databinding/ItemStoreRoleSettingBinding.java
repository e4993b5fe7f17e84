/*
 * Declares the binding for the item_store_role_setting layout. It exposes the switch and the
 * role-name text view as public fields and holds three bindable values: role name, status and
 * store name. The setters are abstract, so a subclass must store each value and schedule a rebind,
 * while the getters return only the last stored value. Callers get an instance from inflate, which
 * builds a new view tree, or from bind, which wraps a tree already inflated from this layout, and
 * then set the variables.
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
import com.suke.widget.SwitchButton;

public abstract class ItemStoreRoleSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvRoleName;

  @Bindable
  protected String mRoleName;

  @Bindable
  protected boolean mStatus;

  @Bindable
  protected String mStoreName;

  /**
   * Receives views already located by the subclass. _localFieldCount is handed to ViewDataBinding
   * as the number of observable local fields to track.
   */
  protected ItemStoreRoleSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton switchButton, TextView tvRoleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
    this.tvRoleName = tvRoleName;
  }

  public abstract void setRoleName(@Nullable String RoleName);

  @Nullable
  public String getRoleName() {
    return mRoleName;
  }

  public abstract void setStatus(boolean Status);

  public boolean getStatus() {
    return mStatus;
  }

  public abstract void setStoreName(@Nullable String StoreName);

  @Nullable
  public String getStoreName() {
    return mStoreName;
  }

  /**
   * Delegates using the default binding component. When attachToRoot is true, the inflated view is
   * added to root.
   */
  @NonNull
  public static ItemStoreRoleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreRoleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_store_role_setting and returns the binding created
    // for that tree, cast to this type.
    return ViewDataBinding.<ItemStoreRoleSettingBinding>inflateInternal(inflater, R.layout.item_store_role_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreRoleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreRoleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is neither attached nor given layout params from
    // a parent.
    return ViewDataBinding.<ItemStoreRoleSettingBinding>inflateInternal(inflater, R.layout.item_store_role_setting, null, false, component);
  }

  /**
   * Expects a view inflated from item_store_role_setting. The cast in the two-argument overload
   * relies on that layout.
   */
  public static ItemStoreRoleSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreRoleSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoreRoleSettingBinding)bind(component, view, R.layout.item_store_role_setting);
  }
}
