/*
 * Declares the typed view handle for the return-goods screen layout. Public final fields hold its
 * search bar widgets, refresh layout, list and redView. Two bindable variables, a click handler
 * and a search-status flag, sit behind abstract setters that a concrete subclass implements. Every
 * static inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_return_goods, using the default binding component when none is given.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.fragment.ReturnGoodsFragment;
import com.android.app.haidaishop.widget.AutoEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentReturnGoodsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final View redView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView searchBtn;

  public final ImageView searchClear;

  public final ImageView searchCode;

  public final ConstraintLayout searchLayout;

  public final AutoEditText searchView;

  /**
   * Read back by getHandler; it stays null until setHandler or setVariable supplies one.
   */
  @Bindable
  protected ReturnGoodsFragment.ReturnGoodsHandler mHandler;

  /**
   * Boxed, so it can be null as well as true or false, and getSearchStatus returns it unchanged.
   */
  @Bindable
  protected Boolean mSearchStatus;

  protected FragmentReturnGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View redView, SmartRefreshLayout refreshLayout,
      TextView searchBtn, ImageView searchClear, ImageView searchCode,
      ConstraintLayout searchLayout, AutoEditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.redView = redView;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
    this.searchClear = searchClear;
    this.searchCode = searchCode;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
  }

  public abstract void setSearchStatus(Boolean searchStatus);

  public Boolean getSearchStatus() {
    return mSearchStatus;
  }

  public abstract void setHandler(ReturnGoodsFragment.ReturnGoodsHandler handler);

  public ReturnGoodsFragment.ReturnGoodsHandler getHandler() {
    return mHandler;
  }

  /**
   * Inflates under root with the default component; with attachToRoot false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  public static FragmentReturnGoodsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReturnGoodsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentReturnGoodsBinding>inflateInternal(inflater, R.layout.fragment_return_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  public static FragmentReturnGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReturnGoodsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentReturnGoodsBinding>inflateInternal(inflater, R.layout.fragment_return_goods, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_return_goods, using the default
   * component.
   */
  public static FragmentReturnGoodsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReturnGoodsBinding bind(View view, Object component) {
    return (FragmentReturnGoodsBinding)bind(component, view, R.layout.fragment_return_goods);
  }
}
