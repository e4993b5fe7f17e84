/*
 * Declares the typed holder for the R.layout.activity_inventory_change_record screen. Its tab
 * strip, title and ViewPager2 are exposed as final fields, alongside one bindable click handler.
 * inflate and bind produce a concrete binding for that layout, and setHandler, which a subclass
 * implements, is the only way the handler reaches the views. getHandler returns null until
 * setHandler has been called.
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
import androidx.viewpager2.widget.ViewPager2;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.repertory.InventoryChangeRecordActivity;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityInventoryChangeRecordBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected InventoryChangeRecordActivity.InventoryChangeRecordHandler mHandler;

  /**
   * Receives views a subclass has already found and stores them in the order tab, title,
   * viewPager, so the arguments must follow that order.
   */
  protected ActivityInventoryChangeRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tab, TextView title, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.title = title;
    this.viewPager = viewPager;
  }

  public abstract void setHandler(
      @Nullable InventoryChangeRecordActivity.InventoryChangeRecordHandler handler);

  @Nullable
  public InventoryChangeRecordActivity.InventoryChangeRecordHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityInventoryChangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryChangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryChangeRecordBinding>inflateInternal(inflater, R.layout.activity_inventory_change_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to place binding.getRoot().
   */
  @NonNull
  public static ActivityInventoryChangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryChangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryChangeRecordBinding>inflateInternal(inflater, R.layout.activity_inventory_change_record, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one. The result is cast on the assumption that the
   * view came from activity_inventory_change_record.
   */
  public static ActivityInventoryChangeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryChangeRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInventoryChangeRecordBinding)bind(component, view, R.layout.activity_inventory_change_record);
  }
}
