/*
 * Declares the binding type for the role-and-store layout. It exposes four views (back image,
 * customer list recycler, SmartRefreshLayout and title text) and declares no bindable variables.
 * Its static inflate and bind factories pass the activity_role_and_store layout to
 * ViewDataBinding, using the default component unless a caller supplies one.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRoleAndStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView customerListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already resolved from the mapped slots; _localFieldCount is handed to the
   * base class as the number of observed fields.
   */
  protected ActivityRoleAndStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RecyclerView customerListView,
      SmartRefreshLayout refreshLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.customerListView = customerListView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @NonNull
  public static ActivityRoleAndStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, delegating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoleAndStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityRoleAndStoreBinding>inflateInternal(inflater, R.layout.activity_role_and_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoleAndStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoleAndStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment: the caller is responsible for placing the returned root view.
    return ViewDataBinding.<ActivityRoleAndStoreBinding>inflateInternal(inflater, R.layout.activity_role_and_store, null, false, component);
  }

  @NonNull
  public static ActivityRoleAndStoreBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoleAndStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_role_and_store.
    return (ActivityRoleAndStoreBinding)bind(component, view, R.layout.activity_role_and_store);
  }
}
