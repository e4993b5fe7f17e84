/*
 * Typed access to the two text views of the other_stock_table_content layout, created either by
 * inflating that layout or by binding a view already inflated from it. It declares no bindable
 * variable, so callers set the text views directly. Each short factory forwards to its
 * component-taking overload with DataBindingUtil's default component, and those overloads hand the
 * layout id to ViewDataBinding.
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

import com.android.app.haidaishop.R;

public abstract class OtherStockTableContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView markrtable;

  @NonNull
  public final TextView stock;

  /**
   * Stores the two text views; everything else is held by ViewDataBinding.
   */
  protected OtherStockTableContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView markrtable, TextView stock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markrtable = markrtable;
    this.stock = stock;
  }

  @NonNull
  public static OtherStockTableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherStockTableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the caller adds the view.
    return ViewDataBinding.<OtherStockTableContentBinding>inflateInternal(inflater, R.layout.other_stock_table_content, root, attachToRoot, component);
  }

  @NonNull
  public static OtherStockTableContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherStockTableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied and the caller must
    // attach the root view itself.
    return ViewDataBinding.<OtherStockTableContentBinding>inflateInternal(inflater, R.layout.other_stock_table_content, null, false, component);
  }

  public static OtherStockTableContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherStockTableContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from other_stock_table_content, because the result is cast to
    // this type.
    return (OtherStockTableContentBinding)bind(component, view, R.layout.other_stock_table_content);
  }
}
