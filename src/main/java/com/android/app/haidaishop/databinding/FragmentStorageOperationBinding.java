/*
 * Typed handle for the storage-operation layout, exposing an included bottom-control binding, a
 * RecyclerView and a bindable StorageViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_storage_operation, and the overloads without a component
 * argument fill in DataBindingUtil's default component. Subclasses implement setViewModel, which
 * decides how the model reaches the views.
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
import com.android.app.haidaishop.mvvm.viewmodel.StorageViewModel;

public abstract class FragmentStorageOperationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutStockControlBottomBinding bottomControl;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through setViewModel; getViewModel returns null until it has been set.
   */
  @Bindable
  protected StorageViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentStorageOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutStockControlBottomBinding bottomControl, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControl = bottomControl;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable StorageViewModel viewModel);

  @Nullable
  public StorageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStorageOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStorageOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStorageOperationBinding>inflateInternal(inflater, R.layout.fragment_storage_operation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStorageOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStorageOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent or
    // container-derived layout parameters.
    return ViewDataBinding.<FragmentStorageOperationBinding>inflateInternal(inflater, R.layout.fragment_storage_operation, null, false, component);
  }

  @NonNull
  public static FragmentStorageOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStorageOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_storage_operation, and casts the base binding to this
    // type.
    return (FragmentStorageOperationBinding)bind(component, view, R.layout.fragment_storage_operation);
  }
}
