/*
 * Holds typed references to the transfer order screen's back button, order list, print button,
 * title and toolbar, and creates them by inflating R.layout.activity_transfer_order or binding an
 * existing view. Every inflate and bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, which then calls
 * ViewDataBinding.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;

public abstract class ActivityTransferOrderBinding extends ViewDataBinding {

  public final ImageView back;

  public final RecyclerView orderView;

  public final TextView printBtn;

  public final TextView title;

  public final FrameLayout toolbar;

  /**
   * The view references are final and assigned once here, so a subclass must supply them in its
   * call to this constructor.
   */
  protected ActivityTransferOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView orderView, TextView printBtn, TextView title,
      FrameLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.orderView = orderView;
    this.printBtn = printBtn;
    this.title = title;
    this.toolbar = toolbar;
  }

  public static ActivityTransferOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot follows the usual LayoutInflater rules: the view is attached to root only when
    // it is true and root is non-null.
    return (ActivityTransferOrderBinding)ViewDataBinding.<ActivityTransferOrderBinding>inflateInternal(inflater, R.layout.activity_transfer_order, root, attachToRoot, component);
  }

  public static ActivityTransferOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferOrderBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityTransferOrderBinding)ViewDataBinding.<ActivityTransferOrderBinding>inflateInternal(inflater, R.layout.activity_transfer_order, null, false, component);
  }

  public static ActivityTransferOrderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferOrderBinding bind(View view, Object component) {
    // The layout id lets the base class check that the view was inflated from
    // R.layout.activity_transfer_order.
    return (ActivityTransferOrderBinding)bind(component, view, R.layout.activity_transfer_order);
  }
}
