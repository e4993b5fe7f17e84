/*
 * Declares the four text handles and the bindable stock text for list_item_storage_sku_bar, with
 * factories that inflate or bind that layout. The stock text is set through the abstract
 * setStockText, which a concrete subclass implements, and read back with getStockText.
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

import com.android.app.haidaishop.R;

public abstract class ListItemStorageSkuBarBinding extends ViewDataBinding {
  /**
   * Backing value for getStockText; null is allowed.
   */
  @Bindable
  protected String mStockText;

  public final TextView color;

  public final TextView count;

  public final TextView size;

  public final TextView stock;

  /**
   * Each view is assigned once here, from the handles the subclass resolves.
   */
  protected ListItemStorageSkuBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView color, TextView count, TextView size, TextView stock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.color = color;
    this.count = count;
    this.size = size;
    this.stock = stock;
  }

  public abstract void setStockText(@Nullable String StockText);

  @Nullable
  public String getStockText() {
    return mStockText;
  }

  @NonNull
  public static ListItemStorageSkuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStorageSkuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ListItemStorageSkuBarBinding>inflateInternal(inflater, R.layout.list_item_storage_sku_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStorageSkuBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStorageSkuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params are taken from a container.
    return ViewDataBinding.<ListItemStorageSkuBarBinding>inflateInternal(inflater, R.layout.list_item_storage_sku_bar, null, false, component);
  }

  @NonNull
  public static ListItemStorageSkuBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStorageSkuBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by the list_item_storage_sku_bar layout id, so view must be the
    // root of that layout.
    return (ListItemStorageSkuBarBinding)bind(component, view, R.layout.list_item_storage_sku_bar);
  }
}
