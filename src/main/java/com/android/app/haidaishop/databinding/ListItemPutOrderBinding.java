/*
 * Exposes the views of an order row and the OrderInfoBean it shows. customerLogo, customerName,
 * hangOut, putTime, saleInfo and saleLogo are fixed at construction, and mData is changed only
 * through the abstract setData that subclasses implement. The static inflate and bind overloads
 * all resolve to the list_item_put_order layout. The shorter overloads fill in the default
 * component from DataBindingUtil, and the parent-less inflate never attaches the root.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.database.data.OrderInfoBean;

public abstract class ListItemPutOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView customerLogo;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView hangOut;

  @NonNull
  public final TextView putTime;

  @NonNull
  public final TextView saleInfo;

  @NonNull
  public final ImageView saleLogo;

  @Bindable
  protected OrderInfoBean mData;

  /**
   * The argument order must match the order in which the subclass passes the mapped views;
   * swapping two TextViews would still compile but would bind text to the wrong view.
   */
  protected ListItemPutOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView customerLogo, TextView customerName, TextView hangOut, TextView putTime,
      TextView saleInfo, ImageView saleLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerLogo = customerLogo;
    this.customerName = customerName;
    this.hangOut = hangOut;
    this.putTime = putTime;
    this.saleInfo = saleInfo;
    this.saleLogo = saleLogo;
  }

  /**
   * The only way to change mData that also schedules a view refresh.
   */
  public abstract void setData(@Nullable OrderInfoBean Data);

  @Nullable
  public OrderInfoBean getData() {
    // Returns whatever setData last stored, or null before the first call.
    return mData;
  }

  @NonNull
  public static ListItemPutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ListItemPutOrderBinding>inflateInternal(inflater, R.layout.list_item_put_order, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPutOrderBinding>inflateInternal(inflater, R.layout.list_item_put_order, null, false, component);
  }

  public static ListItemPutOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPutOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout rather than inflating another.
    return (ListItemPutOrderBinding)bind(component, view, R.layout.list_item_put_order);
  }
}
