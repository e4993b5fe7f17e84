/*
 * Declares typed handles for the size-selection layout's RecyclerView (rvSize) and its add-size
 * TextView (tvAddSize). It also provides static factories that inflate R.layout.dialog_size_select
 * or bind an existing view of that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the form that takes one. Both handles are final and are
 * set once by the subclass constructor.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;

public abstract class DialogSizeSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSize;

  @NonNull
  public final TextView tvAddSize;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks, and it is
   * passed straight to ViewDataBinding.
   */
  protected DialogSizeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSize, TextView tvAddSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSize = rvSize;
    this.tvAddSize = tvAddSize;
  }

  @NonNull
  public static DialogSizeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogSizeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // typed binding.
    return ViewDataBinding.<DialogSizeSelectBinding>inflateInternal(inflater, R.layout.dialog_size_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSizeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogSizeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view that is not yet attached.
    return ViewDataBinding.<DialogSizeSelectBinding>inflateInternal(inflater, R.layout.dialog_size_select, null, false, component);
  }

  public static DialogSizeSelectBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogSizeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_size_select layout.
    return (DialogSizeSelectBinding) bind(component, view, R.layout.dialog_size_select);
  }
}
