/*
 * Wraps the sale_volume_first_line layout and exposes its single TextView as lineItem. It declares
 * no bindable variable, so any text on lineItem has to be set on the view itself. Static inflate
 * methods create the layout with the default or a given component, and bind attaches to an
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

public abstract class SaleVolumeFirstLineBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor and final afterwards.
   */
  public final TextView lineItem;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this layout.
   */
  protected SaleVolumeFirstLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineItem = lineItem;
  }

  /**
   * Uses the default binding component from DataBindingUtil; with attachToRoot true, the inflated
   * view is added to root.
   */
  @NonNull
  public static SaleVolumeFirstLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaleVolumeFirstLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SaleVolumeFirstLineBinding>inflateInternal(inflater, R.layout.sale_volume_first_line, root, attachToRoot, component);
  }

  @NonNull
  public static SaleVolumeFirstLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  @Deprecated
  public static SaleVolumeFirstLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SaleVolumeFirstLineBinding>inflateInternal(inflater, R.layout.sale_volume_first_line, null, false, component);
  }

  public static SaleVolumeFirstLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a hierarchy inflated from sale_volume_first_line; the result is
   * cast to this type.
   */
  @Deprecated
  public static SaleVolumeFirstLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (SaleVolumeFirstLineBinding)bind(component, view, R.layout.sale_volume_first_line);
  }
}
