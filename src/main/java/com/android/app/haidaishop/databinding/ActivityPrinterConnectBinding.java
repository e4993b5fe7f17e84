/*
 * Typed holder for the printer-connect layout: the included title, three recycler lists, a search
 * text view and a bindable click handler of type PrinterConnectActivity.ClickHandle. setHandle is
 * abstract; the implementation stores the handler, marks it dirty and schedules a rebind. All
 * inflate and bind factories go through ViewDataBinding helpers with
 * R.layout.activity_printer_connect, and the ones without a component use DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.print.ui.PrinterConnectActivity;

public abstract class ActivityPrinterConnectBinding extends ViewDataBinding {

  @NonNull
  public final LayoutTitle02Binding includeTitle;

  @NonNull
  public final RecyclerView rvBluetoothDevice;

  @NonNull
  public final RecyclerView rvConnectedBluetoothDevice;

  @NonNull
  public final RecyclerView rvPrinter;

  @NonNull
  public final TextView tvSearchDeivice;

  /**
   * Written by setHandle and read by getHandle; null is allowed, and the implementation then
   * ignores taps on the search view.
   */
  @Bindable
  protected PrinterConnectActivity.ClickHandle mHandle;

  /**
   * Parameter order is the contract the implementation relies on when it casts its binding slots.
   */
  protected ActivityPrinterConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitle02Binding includeTitle, RecyclerView rvBluetoothDevice,
      RecyclerView rvConnectedBluetoothDevice, RecyclerView rvPrinter, TextView tvSearchDeivice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvBluetoothDevice = rvBluetoothDevice;
    this.rvConnectedBluetoothDevice = rvConnectedBluetoothDevice;
    this.rvPrinter = rvPrinter;
    this.tvSearchDeivice = tvSearchDeivice;
  }

  /**
   * The implementation stores the handler, sets a dirty bit, notifies observers and schedules a
   * rebind.
   */
  public abstract void setHandle(@Nullable PrinterConnectActivity.ClickHandle handle);

  @Nullable
  public PrinterConnectActivity.ClickHandle getHandle() {
    // Returns whatever was last set, possibly null.
    return mHandle;
  }

  @NonNull
  public static ActivityPrinterConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrinterConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_printer_connect; when attachToRoot is true the view is added to root,
    // which may be null.
    return ViewDataBinding.<ActivityPrinterConnectBinding>inflateInternal(inflater, R.layout.activity_printer_connect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrinterConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrinterConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the root view is returned on its own.
    return ViewDataBinding.<ActivityPrinterConnectBinding>inflateInternal(inflater, R.layout.activity_printer_connect, null, false, component);
  }

  public static ActivityPrinterConnectBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrinterConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_printer_connect; the result is cast to this type.
    return (ActivityPrinterConnectBinding)bind(component, view, R.layout.activity_printer_connect);
  }
}
