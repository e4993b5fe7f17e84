/*
 * Declares the typed view handle for the customer empty layout. It holds six view references and
 * two bindable variables (a Boolean show flag and a CustomerHeadHandler), and offers static
 * inflate and bind factories. The setters are abstract and left to a subclass; the getters return
 * the last stored value, which may be null.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.bus.home.billing.CustomerHeadHandler;

public abstract class CustomerEmptyLayoutBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Boolean mShow;
  /**
   * Holds the last handler stored by the subclass's setHandler; it is null until one is set.
   */
  @Bindable
  protected CustomerHeadHandler mHandler;

  public final TextView addCustomer;
  public final FrameLayout leftLine;
  public final TextView regularCustomer;
  public final TextView retailCustomer;
  public final FrameLayout rightLine;
  public final TextView searchCustomer;
  /**
   * Subclasses pass views they have already located in the inflated tree; _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected CustomerEmptyLayoutBinding(Object _bindingComponent,View _root,int _localFieldCount
      ,TextView addCustomer,FrameLayout leftLine,TextView regularCustomer,TextView retailCustomer
      ,FrameLayout rightLine,TextView searchCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCustomer = addCustomer;
    this.leftLine = leftLine;
    this.regularCustomer = regularCustomer;
    this.retailCustomer = retailCustomer;
    this.rightLine = rightLine;
    this.searchCustomer = searchCustomer;
  }
  public abstract void setShow(@Nullable Boolean Show);
  @Nullable
  public Boolean getShow() {
    return mShow;
  }
  public abstract void setHandler(@Nullable CustomerHeadHandler Handler);
  @Nullable
  public CustomerHeadHandler getHandler() {
    return mHandler;
  }
  @NonNull
  public static CustomerEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the deprecated overload lets a caller supply
    // its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CustomerEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates customer_empty_layout and creates its binding; when attachToRoot is
    // false, root only supplies layout parameters.
    return (CustomerEmptyLayoutBinding)ViewDataBinding.<CustomerEmptyLayoutBinding>inflateInternal(inflater, com.android.app.haidaishop.R.layout.customer_empty_layout, root, attachToRoot, component);
  }
  @NonNull
  public static CustomerEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CustomerEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters until the
    // caller adds it somewhere.
    return (CustomerEmptyLayoutBinding)ViewDataBinding.<CustomerEmptyLayoutBinding>inflateInternal(inflater, com.android.app.haidaishop.R.layout.customer_empty_layout, null, false, component);
  }
  @NonNull
  public static CustomerEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CustomerEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from customer_empty_layout instead of inflating a new one.
    return (CustomerEmptyLayoutBinding)bind(component, view, com.android.app.haidaishop.R.layout.customer_empty_layout);
  }
}
