/*
 * Abstract binding for the fragment_record_collect layout, holding a RecyclerView and a
 * SmartRefreshLayout as final fields. The inflate overloads lead to
 * ViewDataBinding.inflateInternal and the bind overloads lead to bind, both with
 * R.layout.fragment_record_collect, and DataBindingUtil.getDefaultComponent() is filled in
 * wherever no component is given.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRecordCollectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentRecordCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentRecordCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same parent and attach behaviour as the four-argument overload, with the default component
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id both inflates the views and selects the binding class, which the generic type
    // then casts to this one.
    return ViewDataBinding.<FragmentRecordCollectBinding>inflateInternal(inflater, R.layout.fragment_record_collect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout parameters, so the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentRecordCollectBinding>inflateInternal(inflater, R.layout.fragment_record_collect, null, false, component);
  }

  public static FragmentRecordCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from fragment_record_collect, since the result is cast to
    // this type.
    return (FragmentRecordCollectBinding)bind(component, view, R.layout.fragment_record_collect);
  }
}
