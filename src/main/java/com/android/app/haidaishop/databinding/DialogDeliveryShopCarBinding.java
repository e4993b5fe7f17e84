package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.delivery.fragment.DeliveryShopCar;
import com.google.android.material.tabs.TabLayout;

/**
 * Base for dialog_delivery_shop_car: a tab strip, a pager, a customer count and a click handler.
 * The subclass setters schedule the rebind.
 */
public abstract class DialogDeliveryShopCarBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager2 vpContainer;

  /**
   * Defaults to 0 until setCustomerCount is called.
   */
  @Bindable
  protected int mCustomerCount;

  /**
   * May be null. getHandle returns whatever handler was last set.
   */
  @Bindable
  protected DeliveryShopCar.ClickHandle mHandle;

  protected DialogDeliveryShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlTab, ViewPager2 vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlTab = tlTab;
    this.vpContainer = vpContainer;
  }

  public abstract void setCustomerCount(int customerCount);

  public int getCustomerCount() {
    return mCustomerCount;
  }

  public abstract void setHandle(@Nullable DeliveryShopCar.ClickHandle Handle);

  @Nullable
  public DeliveryShopCar.ClickHandle getHandle() {
    return mHandle;
  }

  @NonNull
  public static DialogDeliveryShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, the same as the four-argument overload given
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data binding.
   * Otherwise, the method signature needs to reference DataBindingComponent,
   * and the generated BR and DataBinderMapperImpl classes will cause compilation errors if
   * compileOnly dependency on data binding is used.
   */
  @NonNull
  @Deprecated
  public static DialogDeliveryShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater: when true, the inflated view is added to root.
    return ViewDataBinding.<DialogDeliveryShopCarBinding>inflateInternal(inflater, R.layout.dialog_delivery_shop_car, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeliveryShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data binding.
   * Otherwise, the method signature needs to reference DataBindingComponent,
   * and the generated BR and DataBinderMapperImpl classes will cause compilation errors if
   * compileOnly dependency on data binding is used.
   */
  @NonNull
  @Deprecated
  public static DialogDeliveryShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached. The caller must add the returned root view itself.
    return ViewDataBinding.<DialogDeliveryShopCarBinding>inflateInternal(inflater, R.layout.dialog_delivery_shop_car, null, false, component);
  }

  public static DialogDeliveryShopCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data binding.
   * Otherwise, the method signature needs to reference DataBindingComponent,
   * and the generated BR and DataBinderMapperImpl classes will cause compilation errors if
   * compileOnly dependency on data binding is used.
   */
  @Deprecated
  public static DialogDeliveryShopCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (DialogDeliveryShopCarBinding)bind(component, view, R.layout.dialog_delivery_shop_car);
  }
}
