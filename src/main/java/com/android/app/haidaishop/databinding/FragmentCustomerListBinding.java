/*
 * Typed binding for the customer list layout, exposing its search bar, filter and bottom bars,
 * refresh layout and list as final view fields. Three bindable variables (an Integer type, a click
 * handler and a CustomerListViewModel) have getters here, while their setters are left abstract,
 * so a concrete subclass stores each value and schedules the rebind. The static inflate and bind
 * overloads all resolve to inflateInternal or bind with the fragment_customer_list layout id, and
 * the overloads without a component use DataBindingUtil's default.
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
import com.android.app.haidaishop.bus.home.connection.CustomerListFragment;
import com.android.app.haidaishop.mvvm.viewmodel.CustomerListViewModel;
import com.android.app.haidaishop.widget.AutoEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCustomerListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView customerListView;

  @NonNull
  public final TextView fastAdd;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView noSelect;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final AutoEditText searchEdit;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Bindable fields are written by the subclass setters and read by the getters below, so they
   * hold null until the first set.
   */
  @Bindable
  protected Integer mType;

  @Bindable
  protected CustomerListFragment.CustomerListClickHandler mHandler;

  @Bindable
  protected CustomerListViewModel mViewModel;

  /**
   * Views arrive already found in the inflated tree, and the subclass passes how many observable
   * fields it tracks.
   */
  protected FragmentCustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, TextView cancel, RecyclerView customerListView, TextView fastAdd,
      LinearLayout filterLayout, TextView noSelect, SmartRefreshLayout refreshLayout,
      TextView searchCancel, ImageView searchClear, AutoEditText searchEdit,
      ConstraintLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.customerListView = customerListView;
    this.fastAdd = fastAdd;
    this.filterLayout = filterLayout;
    this.noSelect = noSelect;
    this.refreshLayout = refreshLayout;
    this.searchCancel = searchCancel;
    this.searchClear = searchClear;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
  }

  /**
   * Subclasses must store the value and trigger a rebind, so views that depend on the type
   * refresh.
   */
  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  /**
   * The handler is stored by the subclass; clicks that read it do nothing useful until it is set.
   */
  public abstract void setHandler(@Nullable CustomerListFragment.CustomerListClickHandler handler);

  @Nullable
  public CustomerListFragment.CustomerListClickHandler getHandler() {
    return mHandler;
  }

  /**
   * Setting a new view model lets the subclass re-point any observation of that view model's data.
   */
  public abstract void setViewModel(@Nullable CustomerListViewModel viewModel);

  @Nullable
  public CustomerListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerListBinding>inflateInternal(inflater, R.layout.fragment_customer_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root must be attached by the caller.
    return ViewDataBinding.<FragmentCustomerListBinding>inflateInternal(inflater, R.layout.fragment_customer_list, null, false, component);
  }

  public static FragmentCustomerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCustomerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_customer_list; a view from another layout does
    // not give this type.
    return (FragmentCustomerListBinding)bind(component, view, R.layout.fragment_customer_list);
  }
}
