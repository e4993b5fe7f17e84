/*
 * Abstract binding for the fragment_permission layout, holding two RecyclerViews as final fields.
 * The static inflate and bind overloads all reach ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_permission, and the ones that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;

public abstract class FragmentPermissionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView permissionLabelView;

  @NonNull
  public final RecyclerView permissionListView;

  protected FragmentPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView permissionLabelView, RecyclerView permissionListView) {
    // _localFieldCount tells the base class how many observable fields the binding listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionLabelView = permissionLabelView;
    this.permissionListView = permissionListView;
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, null, false, component);
  }

  public static FragmentPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view inflated from fragment_permission; the cast assumes the binding found for it is
    // this type.
    return (FragmentPermissionBinding)bind(component, view, R.layout.fragment_permission);
  }
}
