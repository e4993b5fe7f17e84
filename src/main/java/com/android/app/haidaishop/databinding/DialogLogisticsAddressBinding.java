/*
 * Declares the typed handle for the dialog_logistics_address layout: six view references that the
 * subclass constructor fills in, a bindable handler slot, and static factories. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind,
 * always with that layout id. When no component is given, the default binding component is used.
 * The concrete subclass supplies setHandler.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.billing.dialog.LogisticsAddressDialog;
import com.android.app.haidaishop.widget.MyListview;

public abstract class DialogLogisticsAddressBinding extends ViewDataBinding {
  @NonNull
  public final MyListview adressLs;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView newAdress;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvAddress;

  /**
   * Set through setHandler in the subclass. It is null until then, and getHandler returns it as
   * is.
   */
  @Bindable
  protected LogisticsAddressDialog.LogisticsAddressHandler mHandler;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * slots the subclass registers, and the subclass passes 0.
   */
  protected DialogLogisticsAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyListview adressLs, ImageView close, View emptyView, TextView newAdress, ScrollView scroll,
      TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adressLs = adressLs;
    this.close = close;
    this.emptyView = emptyView;
    this.newAdress = newAdress;
    this.scroll = scroll;
    this.tvAddress = tvAddress;
  }

  /**
   * Abstract so the subclass can both store the handler and mark its bindings dirty before
   * requesting a rebind.
   */
  public abstract void setHandler(
      @Nullable LogisticsAddressDialog.LogisticsAddressHandler handler);

  @Nullable
  public LogisticsAddressDialog.LogisticsAddressHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogLogisticsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogisticsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_logistics_address. When attachToRoot is true, the new views are
    // added to root, as with LayoutInflater.inflate.
    return ViewDataBinding.<DialogLogisticsAddressBinding>inflateInternal(inflater, R.layout.dialog_logistics_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogisticsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogisticsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached to anything.
    return ViewDataBinding.<DialogLogisticsAddressBinding>inflateInternal(inflater, R.layout.dialog_logistics_address, null, false, component);
  }

  @NonNull
  public static DialogLogisticsAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogisticsAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library creates for the view against this layout id. The cast
    // holds only if the view came from dialog_logistics_address.
    return (DialogLogisticsAddressBinding)bind(component, view, R.layout.dialog_logistics_address);
  }
}
