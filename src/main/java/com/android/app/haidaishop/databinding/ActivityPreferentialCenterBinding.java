/*
 * Exposes the views of the activity_preferential_center layout together with the bound page
 * variable. The views are title and tip text, an add control made of a background view and its
 * label, an edit text view, and a SmartRefreshLayout around a RecyclerView. The page is a
 * PreferentialCenterActivity: the subclass's setPage stores it in mPage and schedules a rebind,
 * and getPage reads it back. The static inflate and bind overloads all resolve to this layout's id
 * and return the concrete binding typed as this class.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.store.tool.activity.PreferentialCenterActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPreferentialCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView discountEdit;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPreferential;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View, not a TextView: the click target of the add control, with viewAddText as its
   * label.
   */
  @NonNull
  public final View viewAddBg;

  @NonNull
  public final TextView viewAddText;

  @Bindable
  protected PreferentialCenterActivity mPage;

  protected ActivityPreferentialCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView discountEdit, SmartRefreshLayout refreshLayout,
      RecyclerView rvPreferential, TextView tvTip, TextView tvTitle, View viewAddBg,
      TextView viewAddText) {
    // The implementation passes 0 here, since none of these views is an observed field.
    super(_bindingComponent, _root, _localFieldCount);
    this.discountEdit = discountEdit;
    this.refreshLayout = refreshLayout;
    this.rvPreferential = rvPreferential;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewAddBg = viewAddBg;
    this.viewAddText = viewAddText;
  }

  /**
   * Abstract so that the implementation can mark a dirty bit and request a rebind as well as store
   * the value.
   */
  public abstract void setPage(@Nullable PreferentialCenterActivity page);

  @Nullable
  public PreferentialCenterActivity getPage() {
    // Null until setPage is called. The click handlers check for null before using it.
    return mPage;
  }

  @NonNull
  public static ActivityPreferentialCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreferentialCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding built for it, cast to this
    // type.
    return ViewDataBinding.<ActivityPreferentialCenterBinding>inflateInternal(inflater, R.layout.activity_preferential_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreferentialCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreferentialCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the root detached, for the caller to add, for example
    // through setContentView.
    return ViewDataBinding.<ActivityPreferentialCenterBinding>inflateInternal(inflater, R.layout.activity_preferential_center, null, false, component);
  }

  public static ActivityPreferentialCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreferentialCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_preferential_center, since that id chooses the binding
    // to build.
    return (ActivityPreferentialCenterBinding)bind(component, view, R.layout.activity_preferential_center);
  }
}
