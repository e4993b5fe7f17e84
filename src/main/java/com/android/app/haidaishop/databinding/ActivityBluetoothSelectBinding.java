/*
 * Abstract binding for activity_bluetooth_select that holds eight view and include-binding
 * references plus one bindable variable, the BluetoothSelectActivity kept in mPage. Two of the
 * fields are themselves bindings for included layouts, so the views inside those includes are
 * reached through them rather than directly. setPage is left to the subclass, which in this
 * program stores the page and schedules a rebind. getPage returns whatever was stored last,
 * possibly null. The static inflate and bind overloads all resolve to activity_bluetooth_select,
 * and those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.print.ui.BluetoothSelectActivity;

public abstract class ActivityBluetoothSelectBinding extends ViewDataBinding {
  /**
   * Protected, so only subclasses assign it, and it stays null until setPage is called.
   */
  @Bindable
  protected BluetoothSelectActivity mPage;

  public final Button btnConfirm;

  public final ConstraintLayout clSelectedPrinter;

  /**
   * Binding object of the included include_printer_select_progress layout; the include's views are
   * reached through this object.
   */
  public final IncludePrinterSelectProgressBinding includePrinterSelectProgress;

  /**
   * Binding object of the included layout_title_02 layout.
   */
  public final LayoutTitle02Binding includeTitle;

  public final NestedScrollView nslBluetooth;

  public final RecyclerView rvBluetoothDevice;

  public final RecyclerView rvConnectedBluetoothDevice;

  /**
   * The name keeps the tv_search_deivice spelling of the layout id, so references must use it
   * exactly as written.
   */
  public final TextView tvSearchDeivice;

  /**
   * The references arrive in this fixed order, and the subclass decides which mapped slot goes to
   * each parameter.
   */
  protected ActivityBluetoothSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, ConstraintLayout clSelectedPrinter,
      IncludePrinterSelectProgressBinding includePrinterSelectProgress,
      LayoutTitle02Binding includeTitle, NestedScrollView nslBluetooth,
      RecyclerView rvBluetoothDevice, RecyclerView rvConnectedBluetoothDevice,
      TextView tvSearchDeivice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clSelectedPrinter = clSelectedPrinter;
    this.includePrinterSelectProgress = includePrinterSelectProgress;
    this.includeTitle = includeTitle;
    this.nslBluetooth = nslBluetooth;
    this.rvBluetoothDevice = rvBluetoothDevice;
    this.rvConnectedBluetoothDevice = rvConnectedBluetoothDevice;
    this.tvSearchDeivice = tvSearchDeivice;
  }

  public BluetoothSelectActivity getPage() {
    return mPage;
  }

  /**
   * Left abstract, so anything beyond storing the page, such as flagging and rebinding, is up to
   * the concrete subclass.
   */
  public abstract void setPage(BluetoothSelectActivity page);

  @NonNull
  public static ActivityBluetoothSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBluetoothSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned unattached, while root still supplies
    // layout params.
    return ViewDataBinding.<ActivityBluetoothSelectBinding>inflateInternal(inflater, R.layout.activity_bluetooth_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBluetoothSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBluetoothSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<ActivityBluetoothSelectBinding>inflateInternal(inflater, R.layout.activity_bluetooth_select, null, false, component);
  }

  public static ActivityBluetoothSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBluetoothSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from inflating activity_bluetooth_select.
    return (ActivityBluetoothSelectBinding)bind(component, view, R.layout.activity_bluetooth_select);
  }
}
