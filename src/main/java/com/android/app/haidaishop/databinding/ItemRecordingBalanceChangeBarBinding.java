/*
 * Declares the typed binding for the item_recording_balance_change_bar layout. It exposes the
 * tvRevokeAllBalanceChange view and two bindable values, an Integer log count and a
 * SpannableString content. Callers create it through the inflate or bind factories and then set
 * the values. ItemRecordingBalanceChangeBarBindingImpl implements the setters and applies the
 * values to the views.
 */
package com.android.app.haidaishop.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class ItemRecordingBalanceChangeBarBinding extends ViewDataBinding {
  /**
   * Taken from slot 3 of the bindings array. The bindings only pass it to
   * BindAdapter.setPermissionGone on an invalidate-all pass, and any other behavior is left to
   * callers.
   */
  @NonNull
  public final TextView tvRevokeAllBalanceChange;

  /**
   * Boxed, so it can be null. The Impl unboxes null as 0, which picks the same padding as a zero
   * count.
   */
  @Bindable
  protected Integer mLogCount;

  @Bindable
  protected SpannableString mContent;

  protected ItemRecordingBalanceChangeBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRevokeAllBalanceChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRevokeAllBalanceChange = tvRevokeAllBalanceChange;
  }

  public abstract void setLogCount(@Nullable Integer logCount);

  @Nullable
  public Integer getLogCount() {
    return mLogCount;
  }

  public abstract void setContent(@Nullable SpannableString content);

  @Nullable
  public SpannableString getContent() {
    return mContent;
  }

  /**
   * The overloads without a component use DataBindingUtil.getDefaultComponent(). A null root with
   * attachToRoot false returns a detached view.
   */
  @NonNull
  public static ItemRecordingBalanceChangeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordingBalanceChangeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordingBalanceChangeBarBinding>inflateInternal(inflater, R.layout.item_recording_balance_change_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordingBalanceChangeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordingBalanceChangeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecordingBalanceChangeBarBinding>inflateInternal(inflater, R.layout.item_recording_balance_change_bar, null, false, component);
  }

  /**
   * Attaches to an existing view. The cast assumes the view was inflated from
   * R.layout.item_recording_balance_change_bar.
   */
  public static ItemRecordingBalanceChangeBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordingBalanceChangeBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRecordingBalanceChangeBarBinding)bind(component, view, R.layout.item_recording_balance_change_bar);
  }
}
