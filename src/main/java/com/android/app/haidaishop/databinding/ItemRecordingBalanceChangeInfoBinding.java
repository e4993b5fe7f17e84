/*
 * Declares the typed binding for the item_recording_balance_change_info layout. It gives callers
 * the container, amount, order serial and revoke views, plus three bindable values: a Boolean
 * permission flag, a BalanceChangeInfoNodeBean and an amount string. The amount is set apart from
 * the bean, so callers format it before calling setAmountStr. Factories inflate or bind the
 * layout, and ItemRecordingBalanceChangeInfoBindingImpl implements the setters and the view
 * updates.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.bill_settle.adapter.bean.BalanceChangeInfoNodeBean;

public abstract class ItemRecordingBalanceChangeInfoBinding extends ViewDataBinding {
  /**
   * This is the layout's root view (slot 0), and it receives the bottom padding chosen from the
   * bean's lastItem.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOrderSerial;

  /**
   * Shown or hidden using both the bean's isCanceled and mPermissionFlag.
   */
  @NonNull
  public final TextView tvRevokeBalanceChange;

  /**
   * Boxed, so it may be null. The Impl reads null as false.
   */
  @Bindable
  protected Boolean mPermissionFlag;

  @Bindable
  protected BalanceChangeInfoNodeBean mData;

  /**
   * Written straight into tvAmount without further formatting.
   */
  @Bindable
  protected String mAmountStr;

  protected ItemRecordingBalanceChangeInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout llContainer, TextView tvAmount,
      TextView tvOrderSerial, TextView tvRevokeBalanceChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvAmount = tvAmount;
    this.tvOrderSerial = tvOrderSerial;
    this.tvRevokeBalanceChange = tvRevokeBalanceChange;
  }

  public abstract void setPermissionFlag(@Nullable Boolean permissionFlag);

  @Nullable
  public Boolean getPermissionFlag() {
    return mPermissionFlag;
  }

  public abstract void setData(@Nullable BalanceChangeInfoNodeBean data);

  @Nullable
  public BalanceChangeInfoNodeBean getData() {
    return mData;
  }

  public abstract void setAmountStr(@Nullable String amountStr);

  @Nullable
  public String getAmountStr() {
    return mAmountStr;
  }

  /**
   * The overloads without a component use DataBindingUtil.getDefaultComponent(). A null root with
   * attachToRoot false returns a detached view.
   */
  @NonNull
  public static ItemRecordingBalanceChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordingBalanceChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordingBalanceChangeInfoBinding>inflateInternal(inflater, R.layout.item_recording_balance_change_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordingBalanceChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordingBalanceChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecordingBalanceChangeInfoBinding>inflateInternal(inflater, R.layout.item_recording_balance_change_info, null, false, component);
  }

  /**
   * Attaches to an existing view. The cast assumes it came from
   * R.layout.item_recording_balance_change_info.
   */
  public static ItemRecordingBalanceChangeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordingBalanceChangeInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRecordingBalanceChangeInfoBinding)bind(component, view, R.layout.item_recording_balance_change_info);
  }
}
