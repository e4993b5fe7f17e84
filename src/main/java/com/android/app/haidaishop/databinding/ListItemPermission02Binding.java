/*
 * Declares the view holder for the list_item_permission_02 layout. It exposes the expand button,
 * name text, container and selection image as final fields, and holds one bindable
 * PermissionTwoNode. Instances come from the static inflate overloads, which inflate
 * R.layout.list_item_permission_02 through ViewDataBinding, or from bind, which wraps a view
 * inflated elsewhere. The subclass supplies setData and turns the node into view state.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.staff.adapter.node.PermissionTwoNode;

public abstract class ListItemPermission02Binding extends ViewDataBinding {
  /**
   * Image whose drawable and visibility call follow the node's expanded state and child presence.
   */
  @NonNull
  public final ImageView flexBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout twoLayout;

  @NonNull
  public final ImageView twoSelect;

  /**
   * Null until setData is called; the subclass then renders the row as collapsed, childless and
   * unchecked.
   */
  @Bindable
  protected PermissionTwoNode mData;

  protected ListItemPermission02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flexBtn, TextView name, ConstraintLayout twoLayout, ImageView twoSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexBtn = flexBtn;
    this.name = name;
    this.twoLayout = twoLayout;
    this.twoSelect = twoSelect;
  }

  /**
   * Stores the node and defers view updates to the next binding pass.
   */
  public abstract void setData(@Nullable PermissionTwoNode data);

  @Nullable
  public PermissionTwoNode getData() {
    return mData;
  }

  @NonNull
  public static ListItemPermission02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPermission02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; the three-argument overload above passes the default.
    return ViewDataBinding.<ListItemPermission02Binding>inflateInternal(inflater, R.layout.list_item_permission_02, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPermission02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPermission02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPermission02Binding>inflateInternal(inflater, R.layout.list_item_permission_02, null, false, component);
  }

  /**
   * Wraps an existing view from list_item_permission_02, using the default component.
   */
  public static ListItemPermission02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPermission02Binding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPermission02Binding)bind(component, view, R.layout.list_item_permission_02);
  }
}
