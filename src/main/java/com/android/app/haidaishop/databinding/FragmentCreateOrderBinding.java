/*
 * Gives typed access to the create-order layout: eleven references set once by the constructor,
 * four of which are nested bindings for included sub-layouts, plus five bindable variables. A
 * caller creates an instance with inflate or bind, which load R.layout.fragment_create_order, then
 * supplies the order count, edit flag, customer, view model and shop-car handler through the
 * setters. Each setter is left to a subclass, so every change can schedule a rebind of the views
 * that use it.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.fragment.CreateOrderFragment;
import com.android.app.haidaishop.mvvm.CreateOrderViewModel;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentCreateOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View barHeight;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final FrameLayout bgColor;

  @NonNull
  public final FrameLayout content;

  /**
   * A nested binding for an included sub-layout, with its own views and variables; the same holds
   * for infoLayout, permissionTip and shopCar.
   */
  @NonNull
  public final CustomerEmptyLayoutBinding emptyLayout;

  @NonNull
  public final CustomerInfoLayoutBinding infoLayout;

  @NonNull
  public final LinearLayout orderBtn;

  @NonNull
  public final DialogPermissionTipBinding permissionTip;

  @NonNull
  public final BillingBottomShopCarBinding shopCar;

  @NonNull
  public final FrameLayout shopCarDialog;

  /**
   * Nullable Integer; a subclass reading it in a binding expression has to cope with null rather
   * than assume a count of zero.
   */
  @Bindable
  protected Integer mOrderCount;

  /**
   * Nullable Boolean, so three states reach the subclass: true, false and unset.
   */
  @Bindable
  protected Boolean mIsEdit;

  @Bindable
  protected StoreCustomerDo mCustomer;

  /**
   * The same view model type the billing-goods binding uses, so both screens can be handed one
   * shared instance.
   */
  @Bindable
  protected CreateOrderViewModel mViewModel;

  /**
   * Typed as CreateOrderFragment's handler, not the billing-goods one; the two bindings' handlers
   * are not interchangeable.
   */
  @Bindable
  protected CreateOrderFragment.ClickHandler mShopCarHandler;

  /**
   * Each nested binding is passed in already built, so its views exist before this constructor
   * stores the reference.
   */
  protected FragmentCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, View barHeight, ImageView bg, FrameLayout bgColor,
      FrameLayout content, CustomerEmptyLayoutBinding emptyLayout,
      CustomerInfoLayoutBinding infoLayout, LinearLayout orderBtn,
      DialogPermissionTipBinding permissionTip, BillingBottomShopCarBinding shopCar,
      FrameLayout shopCarDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.barHeight = barHeight;
    this.bg = bg;
    this.bgColor = bgColor;
    this.content = content;
    this.emptyLayout = emptyLayout;
    this.infoLayout = infoLayout;
    this.orderBtn = orderBtn;
    this.permissionTip = permissionTip;
    this.shopCar = shopCar;
    this.shopCarDialog = shopCarDialog;
  }

  /**
   * Abstract so a subclass can mark the change dirty and rebind; writing mOrderCount directly
   * would leave the views showing the old count.
   */
  public abstract void setOrderCount(@Nullable Integer orderCount);

  @Nullable
  public Integer getOrderCount() {
    return mOrderCount;
  }

  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  public abstract void setCustomer(@Nullable StoreCustomerDo customer);

  @Nullable
  public StoreCustomerDo getCustomer() {
    return mCustomer;
  }

  public abstract void setViewModel(@Nullable CreateOrderViewModel ViewModel);

  @Nullable
  public CreateOrderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShopCarHandler(@Nullable CreateOrderFragment.ClickHandler ShopCarHandler);

  @Nullable
  public CreateOrderFragment.ClickHandler getShopCarHandler() {
    return mShopCarHandler;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated tree is added to
   * root, as LayoutInflater does.
   */
  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateOrderBinding>inflateInternal(inflater, R.layout.fragment_create_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateOrderBinding>inflateInternal(inflater, R.layout.fragment_create_order, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_create_order; uses the default component like
   * the inflate overloads.
   */
  @NonNull
  public static FragmentCreateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateOrderBinding)bind(component, view, R.layout.fragment_create_order);
  }
}
