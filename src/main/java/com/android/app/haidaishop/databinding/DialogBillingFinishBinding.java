/*
 * Declares the typed view holder for the dialog_billing_finish layout, exposing ten views as
 * public final fields and one bindable handler whose setter each implementation must supply. Every
 * static inflate and bind method resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_billing_finish. When no component is given, they use the default DataBindingUtil
 * component, and they return a binding whose views already fill these fields.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.billing.dialog.BillingFinishDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogBillingFinishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final CheckBox printBox;

  @NonNull
  public final LinearLayout printLayout;

  @NonNull
  public final TextView printText;

  @NonNull
  public final CircleImageView storeLogo;

  /**
   * Holds the handler whose callbacks the dialog's click targets invoke; getHandler returns
   * whatever setHandler last stored, possibly null.
   */
  @Bindable
  protected BillingFinishDialog.FinishDialogHandler mHandler;

  /**
   * Each view argument is stored unchanged, and _localFieldCount is the number of observed fields
   * the subclass tracks.
   */
  protected DialogBillingFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, TextView cancel, ImageView close, TextView confirm, TextView customerName,
      TextView deptName, CheckBox printBox, LinearLayout printLayout, TextView printText,
      CircleImageView storeLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.cancel = cancel;
    this.close = close;
    this.confirm = confirm;
    this.customerName = customerName;
    this.deptName = deptName;
    this.printBox = printBox;
    this.printLayout = printLayout;
    this.printText = printText;
    this.storeLogo = storeLogo;
  }

  public abstract void setHandler(@Nullable BillingFinishDialog.FinishDialogHandler Handler);

  @Nullable
  public BillingFinishDialog.FinishDialogHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogBillingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form uses the default component, so a custom component can only be passed through the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBillingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBillingFinishBinding>inflateInternal(inflater, R.layout.dialog_billing_finish, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBillingFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBillingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached view tree, which the caller
    // must add itself via getRoot.
    return ViewDataBinding.<DialogBillingFinishBinding>inflateInternal(inflater, R.layout.dialog_billing_finish, null, false, component);
  }

  public static DialogBillingFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBillingFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_billing_finish.
    return (DialogBillingFinishBinding)bind(component, view, R.layout.dialog_billing_finish);
  }
}
