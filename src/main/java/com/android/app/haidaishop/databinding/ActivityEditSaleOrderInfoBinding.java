/*
 * Declares the public view fields and bindable variables for the activity_edit_sale_order_info
 * layout, along with static factories to inflate or bind it. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_edit_sale_order_info, which
 * leaves the data binding library to create the concrete subclass for that layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The setters for mHandler and
 * mViewModel are abstract, so each subclass decides whether a change schedules a rebind.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.EditSaleOrderInfoActivity;
import com.android.app.haidaishop.mvvm.CreateOrderViewModel;

public abstract class ActivityEditSaleOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView title;

  /**
   * Set through setHandler and read by the subclass's click callback when the back view is
   * clicked.
   */
  @Bindable
  protected EditSaleOrderInfoActivity.EditSaleOrderInfoHandler mHandler;

  @Bindable
  protected CreateOrderViewModel mViewModel;

  /**
   * The subclass passes the views it found in the inflated layout. The local field count is the
   * number of observable fields the subclass watches.
   */
  protected ActivityEditSaleOrderInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, FrameLayout content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
    this.title = title;
  }

  public abstract void setHandler(@Nullable EditSaleOrderInfoActivity.EditSaleOrderInfoHandler handler);

  @Nullable
  public EditSaleOrderInfoActivity.EditSaleOrderInfoHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable CreateOrderViewModel viewModel);

  @Nullable
  public CreateOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout under root. With attachToRoot true, the new view tree is added to root as
   * well.
   */
  @NonNull
  public static ActivityEditSaleOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSaleOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditSaleOrderInfoBinding>inflateInternal(inflater, R.layout.activity_edit_sale_order_info, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so LayoutInflater ignores the layout params of the root view in the file.
   */
  @NonNull
  public static ActivityEditSaleOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSaleOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditSaleOrderInfoBinding>inflateInternal(inflater, R.layout.activity_edit_sale_order_info, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_edit_sale_order_info layout.
   */
  public static ActivityEditSaleOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditSaleOrderInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEditSaleOrderInfoBinding)bind(component, view, R.layout.activity_edit_sale_order_info);
  }
}
