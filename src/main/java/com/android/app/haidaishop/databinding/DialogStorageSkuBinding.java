/*
 * Declares the typed handle for the dialog_storage_sku layout. It holds final references to the
 * layout's image, text and list views and to the nested ListItemStorageSkuBarBinding for the
 * included bar. It also declares two bindable variables: a StorageSkuDialog.StorageData and a
 * stock text string. The static inflate and bind factories create or wrap the view tree. The
 * abstract setters, implemented by the concrete binding, store a variable and schedule a rebind,
 * and the getters return what was last stored.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.repertory.dialog.StorageSkuDialog;

public abstract class DialogStorageSkuBinding extends ViewDataBinding {

  protected DialogStorageSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addText, ImageView close, ImageView logo, TextView minusText, TextView remark,
      TextView selectOkBtn, ListItemStorageSkuBarBinding skuBar, RecyclerView skuListView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addText = addText;
    this.close = close;
    this.logo = logo;
    this.minusText = minusText;
    this.remark = remark;
    this.selectOkBtn = selectOkBtn;
    this.skuBar = skuBar;
    this.skuListView = skuListView;
    this.title = title;
  }

  /**
   * Abstract so the subclass can store the value and flag the views that depend on it. The
   * concrete binding passes stockText on to the included skuBar rather than showing it on a view
   * of its own.
   */
  public abstract void setData(@Nullable StorageSkuDialog.StorageData data);

  public abstract void setStockText(@Nullable String stockText);

  /**
   * Returns the last value passed to setStockText, or null if none has been set.
   */
  @Nullable
  public String getStockText() {
    return mStockText;
  }

  @Nullable
  public StorageSkuDialog.StorageData getData() {
    return mData;
  }

  public static DialogStorageSkuBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStorageSkuBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object _bindingComponent) {
    // With attachToRoot false, the parent only supplies layout params; the caller adds the
    // returned root.
    return (DialogStorageSkuBinding)inflateInternal(inflater, R.layout.dialog_storage_sku, root, attachToRoot, _bindingComponent);
  }

  public static DialogStorageSkuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStorageSkuBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
    // Inflates without a parent, so the root has no parent layout params until it is added.
    return (DialogStorageSkuBinding)inflateInternal(inflater, R.layout.dialog_storage_sku, null, false, _bindingComponent);
  }

  public static DialogStorageSkuBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStorageSkuBinding bind(View view, Object _bindingComponent) {
    // Wraps an already inflated dialog_storage_sku view instead of inflating a new one.
    return (DialogStorageSkuBinding)bind(_bindingComponent, view, R.layout.dialog_storage_sku);
  }

  public final TextView addText;

  public final ImageView close;

  public final ImageView logo;

  public final TextView minusText;

  public final TextView remark;

  public final TextView selectOkBtn;

  @Bindable
  protected String mStockText;
  /**
   * A binding for the included bar layout, not a plain view, so its own variables are set through
   * it.
   */
  public final ListItemStorageSkuBarBinding skuBar;

  public final RecyclerView skuListView;

  public final TextView title;

  @Bindable
  protected StorageSkuDialog.StorageData mData;
}
