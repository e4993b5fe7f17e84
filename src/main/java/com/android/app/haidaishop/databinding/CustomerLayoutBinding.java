/*
 * Declares the binding type for the customer_layout resource. It holds the two included child
 * bindings, one for the empty state and one for the customer info, plus three bindable variables
 * whose setters a subclass supplies. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.customer_layout. The shorter overloads
 * fill in DataBindingUtil's default component.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.billing.CustomerHandler;
import com.android.app.haidaishop.bus.home.billing.CustomerHeadHandler;
import com.android.app.haidaishop.service.data.StoreCustomerDo;

public abstract class CustomerLayoutBinding extends ViewDataBinding {
  /**
   * The child bindings are final and set once by the constructor, and callers reach the included
   * layouts through them.
   */
  @NonNull
  public final CustomerEmptyLayoutBinding emptyLayout;

  @NonNull
  public final CustomerInfoLayoutBinding infoLayout;

  /**
   * Each getter returns the last value given to the matching setter, and null until that setter is
   * called.
   */
  @Bindable
  protected StoreCustomerDo mCustomer;

  @Bindable
  protected CustomerHeadHandler mEmptyHandler;

  @Bindable
  protected CustomerHandler mInfoHandler;

  protected CustomerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomerEmptyLayoutBinding emptyLayout, CustomerInfoLayoutBinding infoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.infoLayout = infoLayout;
  }

  public abstract void setCustomer(@Nullable StoreCustomerDo customer);

  @Nullable
  public StoreCustomerDo getCustomer() {
    return mCustomer;
  }

  public abstract void setEmptyHandler(@Nullable CustomerHeadHandler emptyHandler);

  @Nullable
  public CustomerHeadHandler getEmptyHandler() {
    return mEmptyHandler;
  }

  public abstract void setInfoHandler(@Nullable CustomerHandler infoHandler);

  @Nullable
  public CustomerHandler getInfoHandler() {
    return mInfoHandler;
  }

  /**
   * Passing attachToRoot as true adds the inflated view to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CustomerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomerLayoutBinding>inflateInternal(inflater, R.layout.customer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<CustomerLayoutBinding>inflateInternal(inflater, R.layout.customer_layout, null, false, component);
  }

  public static CustomerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a customer_layout inflation, and the resource id tells
    // the binder which layout to map.
    return (CustomerLayoutBinding)bind(component, view, R.layout.customer_layout);
  }
}
