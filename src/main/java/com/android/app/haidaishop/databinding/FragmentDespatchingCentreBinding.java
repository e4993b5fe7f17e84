/*
 * Declares the typed view holder for the fragment_despatching_centre layout. It exposes its
 * RecyclerView, refresh header and refresh layout as final fields and binds no variables. The
 * inflate overloads parse that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from it. The shorter overloads pass the default component
 * held by DataBindingUtil.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentDespatchingCentreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentDespatchingCentreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, RefreshHeader refreshHeader,
      SmartRefreshLayout refreshLayout) {
    // The views arrive already cast and are only stored, so a subclass must pass them in this
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentDespatchingCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDespatchingCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view; the
    // view is not added to it.
    return ViewDataBinding.<FragmentDespatchingCentreBinding>inflateInternal(inflater, R.layout.fragment_despatching_centre, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDespatchingCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDespatchingCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentDespatchingCentreBinding>inflateInternal(inflater, R.layout.fragment_despatching_centre, null, false, component);
  }

  public static FragmentDespatchingCentreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDespatchingCentreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is fixed, so the view must be the root of a fragment_despatching_centre
    // layout.
    return (FragmentDespatchingCentreBinding)bind(component, view, R.layout.fragment_despatching_centre);
  }
}
