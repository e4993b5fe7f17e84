/*
 * Holds typed references to the views of the dialog_multiple_store layout (a confirm text, a close
 * image, a divider view and a RecyclerView for the store list) and creates instances of itself.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_multiple_store. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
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

public abstract class DialogMultipleStoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView affirm;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView storeListView;

  /**
   * Passes the component, root and observed-field count on to ViewDataBinding, then stores the
   * views it is handed. The fields are final, so they refer to the same views for the whole life
   * of the binding.
   */
  protected DialogMultipleStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView affirm, ImageView close, View line, RecyclerView storeListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affirm = affirm;
    this.close = close;
    this.line = line;
    this.storeListView = storeListView;
  }

  @NonNull
  public static DialogMultipleStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultipleStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogMultipleStoreBinding>inflateInternal(inflater, R.layout.dialog_multiple_store, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMultipleStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultipleStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root view comes back detached and the caller must add it
    // somewhere.
    return ViewDataBinding.<DialogMultipleStoreBinding>inflateInternal(inflater, R.layout.dialog_multiple_store, null, false, component);
  }

  public static DialogMultipleStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMultipleStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for a view that was already inflated from this
    // layout.
    return (DialogMultipleStoreBinding)bind(component, view, R.layout.dialog_multiple_store);
  }
}
