/*
 * Declares the typed handle for the dialog_stock_config_setting layout. It holds final references
 * to the three option TextViews and two bindable variables: a StockConfigVModel and the
 * StockConfigSettingDialog that owns the views. Callers get an instance from the static inflate or
 * bind factories, then pass in the model and page through the abstract setters. The concrete
 * subclass implements those setters to store the value and schedule a rebind, and the getters
 * return what was last stored.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.store.tool.activity.dialog.StockConfigSettingDialog;
import com.android.app.haidaishop.mvvm.viewmodel.StockConfigVModel;

public abstract class DialogStockConfigSettingBinding extends ViewDataBinding {

  protected DialogStockConfigSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEach, TextView tvExport, TextView tvNotExport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEach = tvEach;
    this.tvExport = tvExport;
    this.tvNotExport = tvNotExport;
  }

  /**
   * The setters are abstract so the concrete binding can both store the value in the protected
   * field and mark it dirty. getPage and getData only read back what was last stored, which is
   * null until a setter runs.
   */
  public abstract void setPage(@Nullable StockConfigSettingDialog page);

  public abstract void setData(@Nullable StockConfigVModel data);

  @Nullable
  public StockConfigSettingDialog getPage() {
    return mPage;
  }

  @Nullable
  public StockConfigVModel getData() {
    return mData;
  }

  public static DialogStockConfigSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStockConfigSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object _bindingComponent) {
    return (DialogStockConfigSettingBinding)inflateInternal(inflater, R.layout.dialog_stock_config_setting, root, attachToRoot, _bindingComponent);
  }

  public static DialogStockConfigSettingBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent layout params until
    // the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStockConfigSettingBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    return (DialogStockConfigSettingBinding)inflateInternal(inflater, R.layout.dialog_stock_config_setting, null, false, _bindingComponent);
  }

  public static DialogStockConfigSettingBinding bind(View view) {
    // Wraps a view already inflated from dialog_stock_config_setting instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStockConfigSettingBinding bind(View view, Object _bindingComponent) {
    return (DialogStockConfigSettingBinding)bind(_bindingComponent, view, R.layout.dialog_stock_config_setting);
  }

  /**
   * Assigned once by the constructor from the mapped views and fixed for the life of the binding.
   */
  public final TextView tvEach;

  public final TextView tvExport;

  public final TextView tvNotExport;

  @Bindable
  protected StockConfigVModel mData;

  @Bindable
  protected StockConfigSettingDialog mPage;
}
