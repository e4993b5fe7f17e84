/*
 * Declares the typed view holder for the fragment_inventory_change_record layout. It holds five
 * text views, a ConstraintLayout, a refresh layout and a RecyclerView as final fields, with no
 * bound variables. Subclasses pass the located views to the protected constructor. Callers get an
 * instance from the inflate overloads, which parse the layout, or from the bind overloads, which
 * wrap an already inflated root. The overloads without a component argument use the default
 * component held by DataBindingUtil.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentInventoryChangeRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bar;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView numChange;

  @NonNull
  public final TextView operator;

  @NonNull
  public final RecyclerView recordListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * Parameters follow alphabetical field order, not slot order, so a subclass must map each slot
   * to the matching argument by name.
   */
  protected FragmentInventoryChangeRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bar, TextView num, TextView numChange,
      TextView operator, RecyclerView recordListView, SmartRefreshLayout refreshLayout,
      TextView time, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.num = num;
    this.numChange = numChange;
    this.operator = operator;
    this.recordListView = recordListView;
    this.refreshLayout = refreshLayout;
    this.time = time;
    this.type = type;
  }

  @NonNull
  public static FragmentInventoryChangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component held by DataBindingUtil to the overload marked
    // @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryChangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; the view is returned
    // unattached.
    return ViewDataBinding.<FragmentInventoryChangeRecordBinding>inflateInternal(inflater, R.layout.fragment_inventory_change_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInventoryChangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryChangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller must attach the returned root before it is laid out in a
    // container.
    return ViewDataBinding.<FragmentInventoryChangeRecordBinding>inflateInternal(inflater, R.layout.fragment_inventory_change_record, null, false, component);
  }

  public static FragmentInventoryChangeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInventoryChangeRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is fixed, so the view must be the root of a fragment_inventory_change_record
    // layout.
    return (FragmentInventoryChangeRecordBinding)bind(component, view, R.layout.fragment_inventory_change_record);
  }
}
