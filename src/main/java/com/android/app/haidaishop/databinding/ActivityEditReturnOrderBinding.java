/*
 * Abstract binding for the return-order editing layout. It holds final references to seventeen
 * views and two bindable variables: a MutableLiveData of CreateSaleReq and an
 * EditReturnOrderHandler. Callers get an instance through the static inflate or bind methods,
 * which all end in ViewDataBinding with R.layout.activity_edit_return_order. They then pass in
 * data and handler through the abstract setters that a concrete subclass implements. The view
 * fields are assigned once in the constructor and never change afterwards.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.EditReturnOrderActivity;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityEditReturnOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCount;

  @NonNull
  public final TextView addLogo;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView carLogo;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView returnCount;

  @NonNull
  public final TextView returnLogo;

  @NonNull
  public final ImageView returnSecond;

  @NonNull
  public final LinearLayout returnSecondLayout;

  @NonNull
  public final ConstraintLayout shopCar;

  @NonNull
  public final FrameLayout shopCarDialog;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvReturn;

  /**
   * Observed source for the summary bar texts. It may be null; the subclass then shows every count
   * and amount as zero.
   */
  @Bindable
  protected MutableLiveData<CreateSaleReq> mShopCar;

  /**
   * Receiver of the four view clicks. The subclass reads this field only when a click happens, so
   * while it is null, taps do nothing.
   */
  @Bindable
  protected EditReturnOrderActivity.EditReturnOrderHandler mHandler;

  /**
   * Receives views already located in the inflated layout, in this fixed parameter order.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityEditReturnOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCount, TextView addLogo, ImageView back, ImageView carLogo, ViewPager pager,
      LinearLayout payLayout, TextView price, TextView returnCount, TextView returnLogo,
      ImageView returnSecond, LinearLayout returnSecondLayout, ConstraintLayout shopCar,
      FrameLayout shopCarDialog, TabLayout tabLayout, FrameLayout titleBar, TextView tvAdd,
      TextView tvReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCount = addCount;
    this.addLogo = addLogo;
    this.back = back;
    this.carLogo = carLogo;
    this.pager = pager;
    this.payLayout = payLayout;
    this.price = price;
    this.returnCount = returnCount;
    this.returnLogo = returnLogo;
    this.returnSecond = returnSecond;
    this.returnSecondLayout = returnSecondLayout;
    this.shopCar = shopCar;
    this.shopCarDialog = shopCarDialog;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvReturn = tvReturn;
  }

  /**
   * Implementations also register the LiveData for observation, so later value changes trigger a
   * rebind and not only the first assignment.
   */
  public abstract void setShopCar(@Nullable MutableLiveData<CreateSaleReq> shopCar);

  @Nullable
  public MutableLiveData<CreateSaleReq> getShopCar() {
    return mShopCar;
  }

  public abstract void setHandler(@Nullable EditReturnOrderActivity.EditReturnOrderHandler handler);

  @Nullable
  public EditReturnOrderActivity.EditReturnOrderHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityEditReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditReturnOrderBinding>inflateInternal(inflater, R.layout.activity_edit_return_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditReturnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so container layout params are not applied and the caller must
    // place the returned root view itself.
    return ViewDataBinding.<ActivityEditReturnOrderBinding>inflateInternal(inflater, R.layout.activity_edit_return_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_edit_return_order instead of inflating a
   * new one.
   */
  public static ActivityEditReturnOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditReturnOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind builds the binding class registered for this layout id.
    return (ActivityEditReturnOrderBinding)bind(component, view, R.layout.activity_edit_return_order);
  }
}
