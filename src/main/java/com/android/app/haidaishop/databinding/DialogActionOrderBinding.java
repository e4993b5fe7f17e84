/*
 * Declares the binding type for the dialog_action_order resource. It exposes the close image and
 * the goods RecyclerView as final fields and offers static inflate and bind overloads that map
 * that layout. It has no bindable variables, so callers configure the list and the close view
 * themselves.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;

public abstract class DialogActionOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView goodsView;

  /**
   * The local field count goes straight to ViewDataBinding, and the two views are set once and
   * never change.
   */
  protected DialogActionOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RecyclerView goodsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.goodsView = goodsView;
  }

  @NonNull
  public static DialogActionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActionOrderBinding>inflateInternal(inflater, R.layout.dialog_action_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached and without parent layout
    // parameters.
    return ViewDataBinding.<DialogActionOrderBinding>inflateInternal(inflater, R.layout.dialog_action_order, null, false, component);
  }

  public static DialogActionOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActionOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a dialog_action_order inflation.
    return (DialogActionOrderBinding)bind(component, view, R.layout.dialog_action_order);
  }
}
