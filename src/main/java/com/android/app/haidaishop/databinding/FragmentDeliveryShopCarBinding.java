/*
 * Declares the typed view holder for the fragment_delivery_shop_car layout. It exposes the close
 * image, the tab layout and the pager as final fields. It also keeps two bindable values, a
 * customer count and a click handler, whose setters a subclass must supply so that changes reach
 * the views. Callers get an instance from the inflate overloads, which parse the layout, or from
 * bind on a root view already inflated from it.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.delivery.fragment.ShopCarFragment;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDeliveryShopCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager2 vpContainer;

  /**
   * Read back by getCustomerCount and written only through the abstract setter, so the subclass
   * can mark the change dirty and schedule a rebind.
   */
  @Bindable
  protected int mCustomerCount;

  /**
   * May be null; getHandle returns whatever was last stored, with no default substituted.
   */
  @Bindable
  protected ShopCarFragment.ClickHandle mHandle;

  protected FragmentDeliveryShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TabLayout tlTab, ViewPager2 vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.tlTab = tlTab;
    this.vpContainer = vpContainer;
  }

  public abstract void setCustomerCount(int CustomerCount);

  public int getCustomerCount() {
    return mCustomerCount;
  }

  public abstract void setHandle(@Nullable ShopCarFragment.ClickHandle Handle);

  @Nullable
  public ShopCarFragment.ClickHandle getHandle() {
    return mHandle;
  }

  @NonNull
  public static FragmentDeliveryShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, then forwards to the overload marked
    // @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryShopCarBinding>inflateInternal(inflater, R.layout.fragment_delivery_shop_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentDeliveryShopCarBinding>inflateInternal(inflater, R.layout.fragment_delivery_shop_car, null, false, component);
  }

  public static FragmentDeliveryShopCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryShopCarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is fixed, so the view must be the root of a fragment_delivery_shop_car layout
    // for the cast to hold.
    return (FragmentDeliveryShopCarBinding)bind(component, view, R.layout.fragment_delivery_shop_car);
  }
}
