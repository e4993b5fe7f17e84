/*
 * Declares the view holder for the list_item_permission_01 layout: the name text, the container
 * and the selection image are final fields, and a single bindable PermissionOneNode is held for
 * the subclass to render. The static inflate overloads create the view tree from
 * R.layout.list_item_permission_01 and return the matching binding. bind wraps a view that was
 * inflated elsewhere. All of them go through ViewDataBinding, with either the default component or
 * one the caller supplies.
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
import com.android.app.haidaishop.bus.staff.adapter.node.PermissionOneNode;

public abstract class ListItemPermission01Binding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout oneLayout;

  @NonNull
  public final ImageView oneSelect;

  /**
   * The node last given to setData; it is null until then, and in that case the name gets null
   * text and the image is marked unselected.
   */
  @Bindable
  protected PermissionOneNode mData;

  protected ListItemPermission01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, ConstraintLayout oneLayout, ImageView oneSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.oneLayout = oneLayout;
    this.oneSelect = oneSelect;
  }

  /**
   * The implementation stores the node and schedules a rebind instead of updating the views at
   * once.
   */
  public abstract void setData(@Nullable PermissionOneNode data);

  @Nullable
  public PermissionOneNode getData() {
    return mData;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated tree is added to root.
   */
  @NonNull
  public static ListItemPermission01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPermission01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPermission01Binding>inflateInternal(inflater, R.layout.list_item_permission_01, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPermission01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPermission01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view itself.
    return ViewDataBinding.<ListItemPermission01Binding>inflateInternal(inflater, R.layout.list_item_permission_01, null, false, component);
  }

  /**
   * Wraps an existing view from this layout, using the default component.
   */
  public static ListItemPermission01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPermission01Binding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPermission01Binding)bind(component, view, R.layout.list_item_permission_01);
  }
}
