/*
 * Wraps the sale_volume_table_content layout and exposes its single TextView as content. Having no
 * bindable variable, it carries no data of its own; content is filled by setting the view
 * directly. Static inflate methods build the layout and bind attaches to an already inflated one.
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

public abstract class SaleVolumeTableContentBinding extends ViewDataBinding {

  /**
   * The only view exposed; final after construction.
   */
  public final TextView content;

  /**
   * _localFieldCount tells the base class how many observable fields belong to this layout.
   */
  protected SaleVolumeTableContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * Falls back to the default component held by DataBindingUtil.
   */
  @NonNull
  public static SaleVolumeTableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates sale_volume_table_content through inflateInternal. When root is non-null,
   * attachToRoot controls whether the view is added to it.
   */
  @NonNull
  @Deprecated
  public static SaleVolumeTableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SaleVolumeTableContentBinding>inflateInternal(inflater, R.layout.sale_volume_table_content, root, attachToRoot, component);
  }

  @NonNull
  public static SaleVolumeTableContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot, so no container layout params are applied.
   */
  @NonNull
  @Deprecated
  public static SaleVolumeTableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SaleVolumeTableContentBinding>inflateInternal(inflater, R.layout.sale_volume_table_content, null, false, component);
  }

  public static SaleVolumeTableContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a sale_volume_table_content hierarchy and casts the base result to this
   * type.
   */
  @Deprecated
  public static SaleVolumeTableContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SaleVolumeTableContentBinding)bind(component, view, R.layout.sale_volume_table_content);
  }
}
