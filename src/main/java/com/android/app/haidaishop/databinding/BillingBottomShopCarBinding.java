/*
 * Declares the bottom shop-car bar: its car icon, checkout, discount, total and hang-bills views,
 * and three bindable inputs (hidePut, a LiveData of ShopCarBean, and a ShopCarHandler). The
 * setters are abstract, so a subclass decides how changes reach the views; the getters return the
 * stored fields. Static inflate and bind overloads create an instance from
 * R.layout.billing_bottom_shop_car, using the default component when none is given.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.billing.ShopCarHandler;
import com.android.app.haidaishop.bus.home.billing.bean.ShopCarBean;

public abstract class BillingBottomShopCarBinding extends ViewDataBinding {

  public final ImageView car;

  public final TextView closeAccount;

  public final TextView discount;

  public final TextView discountText;

  public final TextView goodsTotal;

  public final TextView hangBills;

  public final TextView total;

  public final TextView totalText;

  /**
   * A boxed Boolean that may be null; code binding it must treat null on its own terms.
   */
  @Bindable
  protected Boolean mHidePut;

  /**
   * Holds the LiveData object itself rather than its value, so the subclass can observe it and
   * rebind when the cart changes.
   */
  @Bindable
  protected MutableLiveData<ShopCarBean> mCar;

  @Bindable
  protected ShopCarHandler mHandler;

  protected BillingBottomShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView car, TextView closeAccount, TextView discount, TextView discountText,
      TextView goodsTotal, TextView hangBills, TextView total, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.car = car;
    this.closeAccount = closeAccount;
    this.discount = discount;
    this.discountText = discountText;
    this.goodsTotal = goodsTotal;
    this.hangBills = hangBills;
    this.total = total;
    this.totalText = totalText;
  }

  /**
   * Each abstract setter must store into the matching m-field for its getter to see the new value,
   * and is expected to mark the binding dirty.
   */
  public abstract void setHidePut(@Nullable Boolean hidePut);

  public Boolean getHidePut() {
    return mHidePut;
  }

  public abstract void setCar(@Nullable MutableLiveData<ShopCarBean> car);

  public MutableLiveData<ShopCarBean> getCar() {
    return mCar;
  }

  public abstract void setHandler(@Nullable ShopCarHandler handler);

  public ShopCarHandler getHandler() {
    return mHandler;
  }

  public static BillingBottomShopCarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillingBottomShopCarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Passing a null root with attachToRoot false, as the single-argument overloads do, returns a
    // detached view that the caller must add to a parent itself.
    return (BillingBottomShopCarBinding)ViewDataBinding.<BillingBottomShopCarBinding>inflateInternal(inflater, R.layout.billing_bottom_shop_car, root, attachToRoot, component);
  }

  public static BillingBottomShopCarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillingBottomShopCarBinding inflate(LayoutInflater inflater, Object component) {
    return (BillingBottomShopCarBinding)ViewDataBinding.<BillingBottomShopCarBinding>inflateInternal(inflater, R.layout.billing_bottom_shop_car, null, false, component);
  }

  public static BillingBottomShopCarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillingBottomShopCarBinding bind(View view, Object component) {
    // Binding an existing view checks it against R.layout.billing_bottom_shop_car through the
    // layout id.
    return (BillingBottomShopCarBinding)bind(component, view, R.layout.billing_bottom_shop_car);
  }
}
