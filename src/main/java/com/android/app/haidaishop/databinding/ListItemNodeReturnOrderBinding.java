/*
 * Declares the order-header row: two text views for the order number and the order time, and one
 * bindable ReturnOrderNodeBean. setOrder is left to the implementation, which stores the bean and
 * schedules a rebind; getOrder returns whatever was last set. The static inflate and bind
 * overloads tie this type to the list_item_node_return_order layout, forwarding to ViewDataBinding
 * with DataBindingUtil's default component when none is given.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOrderNodeBean;

public abstract class ListItemNodeReturnOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderTime;

  /**
   * Read by the binding pass through its goodsDo field; a null order or null goodsDo leaves both
   * texts bound from null values.
   */
  @Bindable
  protected ReturnOrderNodeBean mOrder;

  /**
   * The implementation passes 0 for _localFieldCount, so no observable fields are watched.
   */
  protected ListItemNodeReturnOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView orderNum, TextView orderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderNum = orderNum;
    this.orderTime = orderTime;
  }

  /**
   * A new value is not drawn inside this call; the views change on the next binding pass.
   */
  public abstract void setOrder(@Nullable ReturnOrderNodeBean order);

  @Nullable
  public ReturnOrderNodeBean getOrder() {
    return mOrder;
  }

  /**
   * attachToRoot true adds the row to root at once; false only uses root to build its layout
   * params.
   */
  @NonNull
  public static ListItemNodeReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListItemNodeReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNodeReturnOrderBinding>inflateInternal(inflater, R.layout.list_item_node_return_order, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNodeReturnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListItemNodeReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemNodeReturnOrderBinding>inflateInternal(inflater, R.layout.list_item_node_return_order, null, false, component);
  }

  /**
   * The view must be the root of list_item_node_return_order for the lookup to match this binding.
   */
  public static ListItemNodeReturnOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ListItemNodeReturnOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemNodeReturnOrderBinding)bind(component, view, R.layout.list_item_node_return_order);
  }
}
