/*
 * Abstract binding for the sale-order editing layout. It has the same views as the return-order
 * binding except returnSecond and returnSecondLayout, fifteen in all. Its two bindable variables
 * are an EditReturnOweViewModel and an EditSaleOrderHandler, and a subclass implements their
 * setters. Static inflate and bind methods resolve R.layout.activity_edit_sale_order through
 * ViewDataBinding. The deprecated overloads let the caller pass an explicit binding component
 * instead of the default one.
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
import androidx.viewpager.widget.ViewPager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.EditSaleOrderActivity;
import com.android.app.haidaishop.mvvm.viewmodel.EditReturnOweViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityEditSaleOrderBinding extends ViewDataBinding {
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
   * Bound view model, stored through setViewModel and returned by getViewModel. It may be null.
   */
  @Bindable
  protected EditReturnOweViewModel mViewModel;

  /**
   * Click receiver, stored through setHandler. It may be null.
   */
  @Bindable
  protected EditSaleOrderActivity.EditSaleOrderHandler mHandler;

  /**
   * The subclass must pass the located views in this exact parameter order. _localFieldCount sets
   * how many observable fields the base class tracks.
   */
  protected ActivityEditSaleOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCount, TextView addLogo, ImageView back, ImageView carLogo, ViewPager pager,
      LinearLayout payLayout, TextView price, TextView returnCount, TextView returnLogo,
      ConstraintLayout shopCar, FrameLayout shopCarDialog, TabLayout tabLayout,
      FrameLayout titleBar, TextView tvAdd, TextView tvReturn) {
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
    this.shopCar = shopCar;
    this.shopCarDialog = shopCarDialog;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvReturn = tvReturn;
  }

  /**
   * Abstract so that the subclass can mark the change dirty and schedule a rebind as well as
   * storing the field.
   */
  public abstract void setViewModel(@Nullable EditReturnOweViewModel viewModel);

  @Nullable
  public EditReturnOweViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable EditSaleOrderActivity.EditSaleOrderHandler handler);

  @Nullable
  public EditSaleOrderActivity.EditSaleOrderHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityEditSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditSaleOrderBinding>inflateInternal(inflater, R.layout.activity_edit_sale_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditSaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach. The caller must add the returned root view to a hierarchy itself,
    // for example through setContentView.
    return ViewDataBinding.<ActivityEditSaleOrderBinding>inflateInternal(inflater, R.layout.activity_edit_sale_order, null, false, component);
  }

  /**
   * The view must already have been inflated from R.layout.activity_edit_sale_order; nothing new
   * is inflated.
   */
  public static ActivityEditSaleOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditSaleOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind builds the binding class registered for this layout id.
    return (ActivityEditSaleOrderBinding)bind(component, view, R.layout.activity_edit_sale_order);
  }
}
