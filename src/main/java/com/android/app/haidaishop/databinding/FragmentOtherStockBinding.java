/*
 * Abstract binding for the fragment_other_stock layout that exposes its single TableView as a
 * final field. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, and the overloads without a component fill in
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

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.tableview.TableView;

public abstract class FragmentOtherStockBinding extends ViewDataBinding {
  @NonNull
  public final TableView tableView;

  protected FragmentOtherStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableView = tableView;
  }

  @NonNull
  public static FragmentOtherStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class gets built, so the cast to this type relies on
    // that layout belonging to it.
    return ViewDataBinding.<FragmentOtherStockBinding>inflateInternal(inflater, R.layout.fragment_other_stock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and the
    // caller must add it to a container itself.
    return ViewDataBinding.<FragmentOtherStockBinding>inflateInternal(inflater, R.layout.fragment_other_stock, null, false, component);
  }

  public static FragmentOtherStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherStockBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_other_stock; the cast assumes the binding found
    // for it is of this type.
    return (FragmentOtherStockBinding)bind(component, view, R.layout.fragment_other_stock);
  }
}
