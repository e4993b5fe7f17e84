/*
 * Holds typed references to the views of the sales-volume layout: a date label, a selectDate row,
 * two sales-volume text views and a TableView. It has no bindable variables, so values are set on
 * the views directly. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_sales_volume.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.tableview.TableView;

public abstract class FragmentSalesVolumeBinding extends ViewDataBinding {
  public final TextView date;

  public final TextView salesVolume;

  public final TextView salesVolumeText;

  public final LinearLayout selectDate;

  public final TableView tableView;

  protected FragmentSalesVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView salesVolume, TextView salesVolumeText, LinearLayout selectDate,
      TableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.salesVolume = salesVolume;
    this.salesVolumeText = salesVolumeText;
    this.selectDate = selectDate;
    this.tableView = tableView;
  }

  /**
   * Uses the default binding component and applies attachToRoot against root.
   */
  public static FragmentSalesVolumeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSalesVolumeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentSalesVolumeBinding>inflateInternal(inflater, R.layout.fragment_sales_volume, root, attachToRoot, component);
  }

  /**
   * Inflates detached, passing a null root and attachToRoot false, so no parent layout parameters
   * are applied.
   */
  public static FragmentSalesVolumeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSalesVolumeBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentSalesVolumeBinding>inflateInternal(inflater, R.layout.fragment_sales_volume, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentSalesVolumeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated; the others pass
   * DataBindingUtil.getDefaultComponent() and route here.
   */
  @Deprecated
  public static FragmentSalesVolumeBinding bind(View view, Object component) {
    return (FragmentSalesVolumeBinding)bind(component, view, R.layout.fragment_sales_volume);
  }
}
