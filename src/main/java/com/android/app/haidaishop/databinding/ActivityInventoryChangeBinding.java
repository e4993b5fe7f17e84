/*
 * Declares the typed view and variable holder for the R.layout.activity_inventory_change screen.
 * inflate or bind creates a concrete binding, and its final fields expose the inflated views. The
 * three bindable variables (totals, click handler and selected day range) come in through the
 * abstract setters, which a subclass implements to mark the data changed and schedule a rebind.
 * The getters only read back what the setters last stored, so each returns null until its setter
 * has run.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.repertory.InventoryChangeActivity;
import com.android.app.haidaishop.bus.repertory.bean.InventoryChangeBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityInventoryChangeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView custom;

  @NonNull
  public final LinearLayout fastBtnLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView sevenDay;

  @NonNull
  public final RecyclerView storeListView;

  @NonNull
  public final TextView thirtyDay;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView today;

  @NonNull
  public final TextView yesterday;

  /**
   * Totals shown in the bottom counters. It stays null until setTotalData is called, and the
   * implementation displays a null value as zero counts.
   */
  @Bindable
  protected InventoryChangeBean mTotalData;

  @Bindable
  protected InventoryChangeActivity.InventoryChangeHandler mHandler;

  /**
   * Boxed so it can be null. It holds the selected range index, which the implementation treats as
   * 0 when null.
   */
  @Bindable
  protected Integer mDayType;

  /**
   * Called only from a subclass that has already looked up every view. Each view is stored as
   * given, so each argument must have the type the layout uses at that position.
   */
  protected ActivityInventoryChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, TextView custom, LinearLayout fastBtnLayout,
      SmartRefreshLayout refreshLayout, TextView sevenDay, RecyclerView storeListView,
      TextView thirtyDay, TextView title, TextView today, TextView yesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.custom = custom;
    this.fastBtnLayout = fastBtnLayout;
    this.refreshLayout = refreshLayout;
    this.sevenDay = sevenDay;
    this.storeListView = storeListView;
    this.thirtyDay = thirtyDay;
    this.title = title;
    this.today = today;
    this.yesterday = yesterday;
  }

  public abstract void setTotalData(@Nullable InventoryChangeBean totalData);

  @Nullable
  public InventoryChangeBean getTotalData() {
    return mTotalData;
  }

  public abstract void setHandler(@Nullable InventoryChangeActivity.InventoryChangeHandler handler);

  @Nullable
  public InventoryChangeActivity.InventoryChangeHandler getHandler() {
    return mHandler;
  }

  public abstract void setDayType(@Nullable Integer dayType);

  @Nullable
  public Integer getDayType() {
    return mDayType;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated layout is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityInventoryChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryChangeBinding>inflateInternal(inflater, R.layout.activity_inventory_change, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * view hierarchy itself.
   */
  @NonNull
  public static ActivityInventoryChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryChangeBinding>inflateInternal(inflater, R.layout.activity_inventory_change, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_inventory_change instead of inflating a new one.
   * The result is cast on the assumption that the view came from that layout.
   */
  public static ActivityInventoryChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInventoryChangeBinding)bind(component, view, R.layout.activity_inventory_change);
  }
}
