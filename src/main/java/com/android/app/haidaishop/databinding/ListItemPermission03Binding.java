/*
 * Declares the view holder for the list_item_permission_03 layout: the name text, container and
 * selection image are final fields, and one bindable PermissionThreeNode is kept for the subclass
 * to render. The static inflate overloads build the view tree from
 * R.layout.list_item_permission_03 through ViewDataBinding and return the binding. bind wraps a
 * view that was inflated elsewhere. Overloads without a component argument fill in
 * DataBindingUtil's default.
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
import com.android.app.haidaishop.bus.staff.adapter.node.PermissionThreeNode;

public abstract class ListItemPermission03Binding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout threeLayout;

  @NonNull
  public final ImageView threeSelect;

  /**
   * Holds the node last passed to setData; stays null until then, and getData returns it as is.
   */
  @Bindable
  protected PermissionThreeNode mData;

  protected ListItemPermission03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, ConstraintLayout threeLayout, ImageView threeSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.threeLayout = threeLayout;
    this.threeSelect = threeSelect;
  }

  /**
   * Subclasses store the node and schedule a rebind instead of touching the views directly.
   */
  public abstract void setData(@Nullable PermissionThreeNode data);

  @Nullable
  public PermissionThreeNode getData() {
    return mData;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ListItemPermission03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPermission03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPermission03Binding>inflateInternal(inflater, R.layout.list_item_permission_03, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPermission03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ListItemPermission03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPermission03Binding>inflateInternal(inflater, R.layout.list_item_permission_03, null, false, component);
  }

  public static ListItemPermission03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed along lets ViewDataBinding choose the binding class for this layout
   * before the cast.
   */
  @Deprecated
  public static ListItemPermission03Binding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPermission03Binding)bind(component, view, R.layout.list_item_permission_03);
  }
}
