/*
 * Holds typed references to five text views of the orders-info list item and the OrdersInfoBean
 * bound to it. It also offers static entry points that inflate that layout or attach to an
 * existing view. Each inflate or bind overload without a component argument fetches the default
 * binding component and forwards to the overload that takes one. That overload hands
 * R.layout.list_item_node_orders_info to the ViewDataBinding helpers. A subclass supplies the
 * views and implements setData.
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
import com.android.app.haidaishop.bus.sale.adapter.bean.OrdersInfoBean;

public abstract class ListItemNodeOrdersInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView allFlexBtn;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView tvBatchDiscount;

  @NonNull
  public final TextView typeName;

  /**
   * getData returns whatever was last stored here; it is null before anything is stored.
   */
  @Bindable
  protected OrdersInfoBean mData;

  /**
   * The subclass resolves the five views from the inflated hierarchy and passes them in; the local
   * field count goes straight to ViewDataBinding.
   */
  protected ListItemNodeOrdersInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allFlexBtn, TextView info, TextView tax, TextView tvBatchDiscount,
      TextView typeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allFlexBtn = allFlexBtn;
    this.info = info;
    this.tax = tax;
    this.tvBatchDiscount = tvBatchDiscount;
    this.typeName = typeName;
  }

  /**
   * Accepts null; the implementation stores the bean in mData and marks the row for rebinding.
   */
  public abstract void setData(@Nullable OrdersInfoBean data);

  @Nullable
  public OrdersInfoBean getData() {
    return mData;
  }

  @NonNull
  public static ListItemNodeOrdersInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added under root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNodeOrdersInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNodeOrdersInfoBinding>inflateInternal(inflater, R.layout.list_item_node_orders_info, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNodeOrdersInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNodeOrdersInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemNodeOrdersInfoBinding>inflateInternal(inflater, R.layout.list_item_node_orders_info, null, false, component);
  }

  public static ListItemNodeOrdersInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNodeOrdersInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a list_item_node_orders_info hierarchy, since the
    // binding is resolved by that layout id.
    return (ListItemNodeOrdersInfoBinding)bind(component, view, R.layout.list_item_node_orders_info);
  }
}
