/*
 * Typed holder for the printer-select layout: a confirm button, an included progress layout
 * binding, the included title binding, a printer recycler list and a bindable page variable of
 * type PrinterSelectActivity. setPage is abstract, so subclasses decide how the page is stored and
 * rebound. Each inflate and bind factory goes through a ViewDataBinding helper with
 * R.layout.activity_printer_select and casts the result; the forms without a component use
 * DataBindingUtil's default component.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.print.ui.PrinterSelectActivity;

public abstract class ActivityPrinterSelectBinding extends ViewDataBinding {

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final IncludePrinterSelectProgressBinding includePrinterSelectProgress;

  @NonNull
  public final LayoutTitle02Binding includeTitle;

  @NonNull
  public final RecyclerView rvPrinter;

  /**
   * Written by subclasses in setPage and returned by getPage; may be null.
   */
  @Bindable
  protected PrinterSelectActivity mPage;

  /**
   * Two included bindings are held here: the progress include and the title include.
   */
  protected ActivityPrinterSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm,
      IncludePrinterSelectProgressBinding includePrinterSelectProgress,
      LayoutTitle02Binding includeTitle, RecyclerView rvPrinter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.includePrinterSelectProgress = includePrinterSelectProgress;
    this.includeTitle = includeTitle;
    this.rvPrinter = rvPrinter;
  }

  /**
   * Subclasses store the page and schedule a rebind.
   */
  public abstract void setPage(@Nullable PrinterSelectActivity page);

  @Nullable
  public PrinterSelectActivity getPage() {
    // Returns the last page set, possibly null.
    return mPage;
  }

  @NonNull
  public static ActivityPrinterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrinterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_printer_select; attachToRoot adds the view to root, which may be null.
    return ViewDataBinding.<ActivityPrinterSelectBinding>inflateInternal(inflater, R.layout.activity_printer_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrinterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrinterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view is returned on its own.
    return ViewDataBinding.<ActivityPrinterSelectBinding>inflateInternal(inflater, R.layout.activity_printer_select, null, false, component);
  }

  public static ActivityPrinterSelectBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrinterSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_printer_select; the result is cast to this type.
    return (ActivityPrinterSelectBinding)bind(component, view, R.layout.activity_printer_select);
  }
}
