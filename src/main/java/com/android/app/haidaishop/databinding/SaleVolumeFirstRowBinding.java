/*
 * Wraps the sale_volume_first_row layout and exposes its one TextView as color. No bindable
 * variable is declared, so text for color is set directly on the view. The static inflate
 * overloads differ only in whether a parent and a component are supplied, and bind attaches to an
 * existing view.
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

public abstract class SaleVolumeFirstRowBinding extends ViewDataBinding {

  /**
   * Final, and set only by the constructor.
   */
  public final TextView color;

  /**
   * The subclass supplies the TextView from its layout slot; _localFieldCount is the number of
   * observable fields the base class watches.
   */
  protected SaleVolumeFirstRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView color) {
    super(_bindingComponent, _root, _localFieldCount);
    this.color = color;
  }

  /**
   * Delegates to the four-argument overload with the default component from DataBindingUtil.
   */
  @NonNull
  public static SaleVolumeFirstRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaleVolumeFirstRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SaleVolumeFirstRowBinding>inflateInternal(inflater, R.layout.sale_volume_first_row, root, attachToRoot, component);
  }

  @NonNull
  public static SaleVolumeFirstRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent given, attachToRoot is false and container layout params are not applied.
   */
  @NonNull
  @Deprecated
  public static SaleVolumeFirstRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SaleVolumeFirstRowBinding>inflateInternal(inflater, R.layout.sale_volume_first_row, null, false, component);
  }

  public static SaleVolumeFirstRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from sale_volume_first_row; the base bind result is cast to this
   * type.
   */
  @Deprecated
  public static SaleVolumeFirstRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (SaleVolumeFirstRowBinding)bind(component, view, R.layout.sale_volume_first_row);
  }
}
