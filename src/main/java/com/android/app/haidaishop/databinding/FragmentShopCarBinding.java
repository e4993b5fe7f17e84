/*
 * Declares the typed view handle for the shopping-cart layout. Public fields reach the
 * clearShopCar text view, the close icon and the cart RecyclerView, and shopFlexLayout exposes the
 * nested ListItemTransferShopFlexBinding of an included layout. A click handler and a boxed flex
 * flag are bindable variables whose abstract setters a concrete subclass implements, and the
 * getters return the stored fields. The static inflate and bind overloads resolve to
 * R.layout.fragment_shop_car.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.transfer.fragment.ShopCarFragment;

public abstract class FragmentShopCarBinding extends ViewDataBinding {
  public final TextView clearShopCar;

  public final ImageView close;

  public final RecyclerView shopCar;

  /**
   * A full binding object rather than a view, so the included layout's own variables, such as
   * flex, can be set through it.
   */
  public final ListItemTransferShopFlexBinding shopFlexLayout;

  @Bindable
  protected ShopCarFragment.ShopCarHandler mHandler;

  /**
   * Boxed, so null is a possible value distinct from false.
   */
  @Bindable
  protected Boolean mFlex;

  protected FragmentShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearShopCar, ImageView close, RecyclerView shopCar,
      ListItemTransferShopFlexBinding shopFlexLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearShopCar = clearShopCar;
    this.close = close;
    this.shopCar = shopCar;
    this.shopFlexLayout = shopFlexLayout;
  }

  public abstract void setFlex(Boolean flex);

  public Boolean getFlex() {
    return mFlex;
  }

  public abstract void setHandler(ShopCarFragment.ShopCarHandler handler);

  public ShopCarFragment.ShopCarHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default component; all four inflate overloads end in inflateInternal with
   * R.layout.fragment_shop_car.
   */
  public static FragmentShopCarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopCarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentShopCarBinding>inflateInternal(inflater, R.layout.fragment_shop_car, root, attachToRoot, component);
  }

  public static FragmentShopCarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopCarBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentShopCarBinding>inflateInternal(inflater, R.layout.fragment_shop_car, null, false, component);
  }

  /**
   * Wraps an existing view of this layout, using the default component.
   */
  public static FragmentShopCarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopCarBinding bind(View view, Object component) {
    return (FragmentShopCarBinding)bind(component, view, R.layout.fragment_shop_car);
  }
}
