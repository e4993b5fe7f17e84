/*
 * Typed access to the item_staff_01 layout: six TextView fields and two bindable inputs, a
 * nullable Boolean showLabel and a StaffExpandNode. Instances come from the static inflate
 * overloads, which pass the layout id and a binding component to ViewDataBinding.inflateInternal.
 * The component is DataBindingUtil's default unless one is passed. bind wraps an existing root of
 * this layout instead. A subclass implements the setters, which store the value and schedule a
 * refresh; the getters return the stored value, null until set.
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
import com.android.app.haidaishop.bus.staff.adapter.node.StaffExpandNode;

public abstract class ItemStaff01Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvStaffAvatar;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final TextView tvStaffPhone;

  @NonNull
  public final TextView tvStoreCount;

  @NonNull
  public final TextView tvUnregister;

  /**
   * Boxed so that callers may pass null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mShowLabel;

  @Bindable
  protected StaffExpandNode mData;

  /**
   * The six views must arrive in this parameter order; the subclass picks each one from its
   * bindings array by index.
   */
  protected ItemStaff01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRoleName, TextView tvStaffAvatar, TextView tvStaffName, TextView tvStaffPhone,
      TextView tvStoreCount, TextView tvUnregister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRoleName = tvRoleName;
    this.tvStaffAvatar = tvStaffAvatar;
    this.tvStaffName = tvStaffName;
    this.tvStaffPhone = tvStaffPhone;
    this.tvStoreCount = tvStoreCount;
    this.tvUnregister = tvUnregister;
  }

  public abstract void setShowLabel(@Nullable Boolean showLabel);

  @Nullable
  public Boolean getShowLabel() {
    return mShowLabel;
  }

  public abstract void setData(@Nullable StaffExpandNode data);

  @Nullable
  public StaffExpandNode getData() {
    return mData;
  }

  @NonNull
  public static ItemStaff01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaff01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStaff01Binding>inflateInternal(inflater, R.layout.item_staff_01, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStaff01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaff01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ItemStaff01Binding>inflateInternal(inflater, R.layout.item_staff_01, null, false, component);
  }

  public static ItemStaff01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStaff01Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_staff_01 layout.
    return (ItemStaff01Binding)bind(component, view, R.layout.item_staff_01);
  }
}
