/*
 * Declares the views of the stock-control bottom bar and a bindable StorageViewModel, along with
 * static factories that inflate or bind R.layout.layout_stock_control_bottom. A subclass locates
 * the views and passes them to the protected constructor, which stores each one once in a final
 * field. Storing the model and scheduling a rebind are left to the subclass's setViewModel. Each
 * factory overload without a component delegates to its component-taking twin with
 * DataBindingUtil's default component, so every path ends in inflateInternal or bind.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.mvvm.viewmodel.StorageViewModel;

public abstract class LayoutStockControlBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addMinusLayout;

  @NonNull
  public final TextView addNum;

  @NonNull
  public final ImageView controlBtn;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsNumChangeText;

  @NonNull
  public final TextView goodsNumUnit;

  @NonNull
  public final TextView minusNum;

  @NonNull
  public final TextView priceTotal;

  @NonNull
  public final ConstraintLayout shopcarLayout;

  @NonNull
  public final TextView styleNum;

  @NonNull
  public final TextView styleUnit;

  @NonNull
  public final TextView submit;

  /**
   * Stays null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  protected StorageViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * parameters are taken positionally, so a subclass must pass them in exactly this order.
   */
  protected LayoutStockControlBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addMinusLayout, TextView addNum, ImageView controlBtn, TextView countText,
      TextView goodsNum, TextView goodsNumChangeText, TextView goodsNumUnit, TextView minusNum,
      TextView priceTotal, ConstraintLayout shopcarLayout, TextView styleNum, TextView styleUnit,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMinusLayout = addMinusLayout;
    this.addNum = addNum;
    this.controlBtn = controlBtn;
    this.countText = countText;
    this.goodsNum = goodsNum;
    this.goodsNumChangeText = goodsNumChangeText;
    this.goodsNumUnit = goodsNumUnit;
    this.minusNum = minusNum;
    this.priceTotal = priceTotal;
    this.shopcarLayout = shopcarLayout;
    this.styleNum = styleNum;
    this.styleUnit = styleUnit;
    this.submit = submit;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable StorageViewModel viewModel);

  @Nullable
  public StorageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutStockControlBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStockControlBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached, and parent-based
    // layout params are not applied.
    return ViewDataBinding.<LayoutStockControlBottomBinding>inflateInternal(inflater, R.layout.layout_stock_control_bottom, null, false, component);
  }

  @NonNull
  public static LayoutStockControlBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStockControlBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<LayoutStockControlBottomBinding>inflateInternal(inflater, R.layout.layout_stock_control_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStockControlBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStockControlBottomBinding bind(@NonNull View view,
      @NonNull Object component) {
    // The result of the base bind is cast, so the view is expected to be the root of this layout.
    return (LayoutStockControlBottomBinding)bind(component, view, R.layout.layout_stock_control_bottom);
  }
}
