/*
 * Abstract binding for the fragment_retrun_owe layout, with eight final view fields for the list,
 * the refresh container and the search bar. It also holds two @Bindable variables: a Boolean
 * search status and a ReturnOweFragment.ReturnOweHandler. The setters are abstract, so the
 * implementing class decides how a change is flagged and rebound, while the getters return the
 * stored fields directly. The inflate and bind overloads all resolve to inflateInternal or bind
 * with R.layout.fragment_retrun_owe.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.fragment.ReturnOweFragment;
import com.android.app.haidaishop.widget.AutoEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRetrunOweBinding extends ViewDataBinding {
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
   * Boxed and nullable, since setSearchStatus accepts null, so readers must allow for a missing
   * value when unboxing.
   */
  @Bindable
  protected Boolean mSearchStatus;

  /**
   * Held here so the getter and any click handling can read the current handler.
   */
  @Bindable
  protected ReturnOweFragment.ReturnOweHandler mHandler;

  protected FragmentRetrunOweBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View redView, SmartRefreshLayout refreshLayout, TextView searchBtn,
      ImageView searchClear, ImageView searchCode, ConstraintLayout searchLayout,
      AutoEditText searchView) {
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

  /**
   * Implementations must store the value in mSearchStatus, because getSearchStatus reads that
   * field.
   */
  public abstract void setSearchStatus(@Nullable Boolean searchStatus);

  @Nullable
  public Boolean getSearchStatus() {
    return mSearchStatus;
  }

  /**
   * Implementations must store the value in mHandler, which getHandler returns.
   */
  public abstract void setHandler(@Nullable ReturnOweFragment.ReturnOweHandler handler);

  @Nullable
  public ReturnOweFragment.ReturnOweHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentRetrunOweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and otherwise keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetrunOweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class built, so the cast relies on fragment_retrun_owe
    // mapping to this type.
    return ViewDataBinding.<FragmentRetrunOweBinding>inflateInternal(inflater, R.layout.fragment_retrun_owe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRetrunOweBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetrunOweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached.
    return ViewDataBinding.<FragmentRetrunOweBinding>inflateInternal(inflater, R.layout.fragment_retrun_owe, null, false, component);
  }

  public static FragmentRetrunOweBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRetrunOweBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_retrun_owe; the cast assumes that layout.
    return (FragmentRetrunOweBinding)bind(component, view, R.layout.fragment_retrun_owe);
  }
}
