/*
 * Base type for the binding of the item_balance_change_log_foot layout. It carries two nullable
 * text values, other and total. A subclass implements the two setters, which store into the
 * protected fields that the getters return unchanged. The static methods either inflate that
 * layout or attach to a view already inflated from it, with or without an explicit binding
 * component.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class ItemBalanceChangeLogFootBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setOther and returned as-is by getOther; null is allowed and is
   * passed on to the text view.
   */
  @Bindable
  protected CharSequence mOther;

  @Bindable
  protected CharSequence mTotal;

  protected ItemBalanceChangeLogFootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOther(@Nullable CharSequence other);

  @Nullable
  public CharSequence getOther() {
    return mOther;
  }

  public abstract void setTotal(@Nullable CharSequence total);

  @Nullable
  public CharSequence getTotal() {
    return mTotal;
  }

  @NonNull
  public static ItemBalanceChangeLogFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's process-wide default component and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBalanceChangeLogFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBalanceChangeLogFootBinding>inflateInternal(inflater, R.layout.item_balance_change_log_foot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBalanceChangeLogFootBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is null and attachToRoot is false; the caller must add the
    // returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBalanceChangeLogFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBalanceChangeLogFootBinding>inflateInternal(inflater, R.layout.item_balance_change_log_foot, null, false, component);
  }

  public static ItemBalanceChangeLogFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBalanceChangeLogFootBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build. The cast holds only for a view
    // inflated from item_balance_change_log_foot.
    return (ItemBalanceChangeLogFootBinding)bind(component, view, R.layout.item_balance_change_log_foot);
  }
}
