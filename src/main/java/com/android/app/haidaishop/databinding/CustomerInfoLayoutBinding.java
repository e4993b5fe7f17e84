/*
 * Declares the typed view handle for the customer info layout. It holds three view references and
 * three bindable variables (a StoreCustomerDo customer, a CustomerHandler and a Boolean show
 * flag), and offers static inflate and bind factories. The setters are abstract and left to a
 * subclass; the getters return the last stored value, which may be null.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.bus.home.billing.CustomerHandler;
import com.android.app.haidaishop.service.data.StoreCustomerDo;

public abstract class CustomerInfoLayoutBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected StoreCustomerDo mCustomer;
  /**
   * Written only through the subclass's setHandler and read back by getHandler.
   */
  @Bindable
  protected CustomerHandler mHandler;
  @Bindable
  protected Boolean mShow;

  public final LinearLayout oweLayout;
  public final TextView tvCustomerChange;
  public final TextView userLogo;
  /**
   * The subclass passes in the three views already located; _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected CustomerInfoLayoutBinding(Object _bindingComponent,View _root,int _localFieldCount
      ,LinearLayout oweLayout,TextView tvCustomerChange,TextView userLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oweLayout = oweLayout;
    this.tvCustomerChange = tvCustomerChange;
    this.userLogo = userLogo;
  }
  public abstract void setCustomer(@Nullable StoreCustomerDo Customer);
  @Nullable
  public StoreCustomerDo getCustomer() {
    return mCustomer;
  }
  public abstract void setHandler(@Nullable CustomerHandler Handler);
  @Nullable
  public CustomerHandler getHandler() {
    return mHandler;
  }
  public abstract void setShow(@Nullable Boolean Show);
  @Nullable
  public Boolean getShow() {
    return mShow;
  }
  @NonNull
  public static CustomerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload accepts an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CustomerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates customer_info_layout and creates its binding; when attachToRoot is false, root only
    // supplies layout parameters.
    return (CustomerInfoLayoutBinding)ViewDataBinding.<CustomerInfoLayoutBinding>inflateInternal(inflater, com.android.app.haidaishop.R.layout.customer_info_layout, root, attachToRoot, component);
  }
  @NonNull
  public static CustomerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CustomerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return (CustomerInfoLayoutBinding)ViewDataBinding.<CustomerInfoLayoutBinding>inflateInternal(inflater, com.android.app.haidaishop.R.layout.customer_info_layout, null, false, component);
  }
  @NonNull
  public static CustomerInfoLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from customer_info_layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CustomerInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomerInfoLayoutBinding)bind(component, view, com.android.app.haidaishop.R.layout.customer_info_layout);
  }
}
