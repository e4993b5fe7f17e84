/*
 * Typed binding for the customer delivery info layout, exposing its single RecyclerView as a final
 * field. Every static inflate and bind overload ends in inflateInternal or bind with the
 * fragment_customer_delivery_info layout id. The overloads without a component parameter pass
 * DataBindingUtil's default component.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;

public abstract class FragmentCustomerDeliveryInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContainer;

  /**
   * The subclass supplies the number of observed fields and the RecyclerView it found in the
   * inflated layout.
   */
  protected FragmentCustomerDeliveryInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContainer = rvContainer;
  }

  @NonNull
  public static FragmentCustomerDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules, so with true the result is added to root at once,
    // and with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerDeliveryInfoBinding>inflateInternal(inflater, R.layout.fragment_customer_delivery_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<FragmentCustomerDeliveryInfoBinding>inflateInternal(inflater, R.layout.fragment_customer_delivery_info, null, false, component);
  }

  public static FragmentCustomerDeliveryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCustomerDeliveryInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from this same
    // layout.
    return (FragmentCustomerDeliveryInfoBinding)bind(component, view, R.layout.fragment_customer_delivery_info);
  }
}
