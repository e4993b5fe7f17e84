/*
 * Gives typed access to the views of the dialog_history_balance layout: the balance input (an
 * AutoEditText), the cancel and submit text views, the title, tip and variation text views, and a
 * plain View named line. The static factories either inflate the layout or attach to an existing
 * view. The short overloads supply DataBindingUtil's default component and forward to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.AutoEditText;

public abstract class DialogHistoryBalanceBinding extends ViewDataBinding {
  /**
   * Typed as the app's AutoEditText instead of a plain EditText, so callers can use that widget's
   * own methods without a cast.
   */
  @NonNull
  public final AutoEditText balance;

  @NonNull
  public final TextView cancel;

  /**
   * Held as a plain View, because the layout element is used only as a view with no
   * widget-specific API.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView variation;

  /**
   * Keeps each passed view in a final field; the references do not change after construction.
   */
  protected DialogHistoryBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoEditText balance, TextView cancel, View line, TextView submit, TextView tip, TextView title,
      TextView variation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.cancel = cancel;
    this.line = line;
    this.submit = submit;
    this.tip = tip;
    this.title = title;
    this.variation = variation;
  }

  @NonNull
  public static DialogHistoryBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHistoryBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the root and the attachToRoot flag are passed unchanged to inflateInternal, so with
    // attachToRoot false root only supplies layout parameters.
    return ViewDataBinding.<DialogHistoryBalanceBinding>inflateInternal(inflater, R.layout.dialog_history_balance, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHistoryBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHistoryBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // in a container.
    return ViewDataBinding.<DialogHistoryBalanceBinding>inflateInternal(inflater, R.layout.dialog_history_balance, null, false, component);
  }

  public static DialogHistoryBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHistoryBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_history_balance.
    return (DialogHistoryBalanceBinding)bind(component, view, R.layout.dialog_history_balance);
  }
}
