/*
 * Gives typed access to the billing-goods layout: twelve view references set once by the
 * constructor, three bindable variables (search status, click handler, view model), and static
 * inflate and bind entry points. A caller gets an instance from inflate or bind, which load
 * R.layout.fragment_billing_goods and hand back a concrete subclass. The caller then calls the
 * setters. Each setter is left to the subclass, so it can record what changed and schedule a
 * rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.billing.BillingGoodsFragment;
import com.android.app.haidaishop.mvvm.CreateOrderViewModel;
import com.android.app.haidaishop.widget.AutoEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentBillingGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView buy;

  @NonNull
  public final LinearLayout hotSale;

  @NonNull
  public final TextView lately;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View redView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final ImageView searchCode;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final AutoEditText searchView;

  /**
   * Nullable; the subclass reads null as false when it picks which search views to pass to
   * setViewGone.
   */
  @Bindable
  protected Boolean mSearchStatus;

  /**
   * The subclass does not read this during a rebind; it reads it only when a click arrives, so
   * swapping it changes click targets without redrawing.
   */
  @Bindable
  protected BillingGoodsFragment.ClickHandler mHandler;

  /**
   * Source of the type LiveData that picks the tab markers and of the searchText string that fills
   * the search box.
   */
  @Bindable
  protected CreateOrderViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; each view argument is
   * stored in the public field of the same name and never reassigned.
   */
  protected FragmentBillingGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLayout, TextView buy, LinearLayout hotSale, TextView lately,
      RecyclerView recyclerView, View redView, SmartRefreshLayout refreshLayout, TextView searchBtn,
      ImageView searchClear, ImageView searchCode, ConstraintLayout searchLayout,
      AutoEditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.buy = buy;
    this.hotSale = hotSale;
    this.lately = lately;
    this.recyclerView = recyclerView;
    this.redView = redView;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
    this.searchClear = searchClear;
    this.searchCode = searchCode;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind; writing mSearchStatus
   * directly from outside would skip both and the views would not update.
   */
  public abstract void setSearchStatus(@Nullable Boolean searchStatus);

  @Nullable
  public Boolean getSearchStatus() {
    return mSearchStatus;
  }

  public abstract void setHandler(@Nullable BillingGoodsFragment.ClickHandler Handler);

  @Nullable
  public BillingGoodsFragment.ClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable CreateOrderViewModel ViewModel);

  @Nullable
  public CreateOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot follows LayoutInflater rules, so with true
   * the inflated tree is added to root immediately.
   */
  @NonNull
  public static FragmentBillingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the two-argument form, both passing the fixed
   * fragment_billing_goods layout id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentBillingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillingGoodsBinding>inflateInternal(inflater, R.layout.fragment_billing_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentBillingGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBillingGoodsBinding>inflateInternal(inflater, R.layout.fragment_billing_goods, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_billing_goods, such as one a fragment created
   * itself; uses the default component like the inflate overloads.
   */
  @NonNull
  public static FragmentBillingGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBillingGoodsBinding)bind(component, view, R.layout.fragment_billing_goods);
  }
}
