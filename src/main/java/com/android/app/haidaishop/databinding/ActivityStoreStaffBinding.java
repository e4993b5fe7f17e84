/*
 * Typed binding for the activity_store_staff layout that exposes four views found by id: a back
 * image, a refresh layout, the staff list and a title text. It has no bindable variables, so it
 * only gives view lookup. Instances come from inflate, which inflates
 * R.layout.activity_store_staff, or from bind, which wraps a view already inflated from that
 * layout. Each uses the default binding component unless one is given.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityStoreStaffBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView staffListView;

  @NonNull
  public final TextView title;

  /**
   * Stores each view exactly as the subclass resolved it and passes _localFieldCount on to
   * ViewDataBinding.
   */
  protected ActivityStoreStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, SmartRefreshLayout refreshLayout, RecyclerView staffListView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.refreshLayout = refreshLayout;
    this.staffListView = staffListView;
    this.title = title;
  }

  @NonNull
  public static ActivityStoreStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreStaffBinding>inflateInternal(inflater, R.layout.activity_store_staff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreStaffBinding>inflateInternal(inflater, R.layout.activity_store_staff, null, false, component);
  }

  public static ActivityStoreStaffBinding bind(@NonNull View view) {
    // For a view already inflated from activity_store_staff; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreStaffBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoreStaffBinding)bind(component, view, R.layout.activity_store_staff);
  }
}
