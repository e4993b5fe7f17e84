/*
 * Describes the binding for the dialog_transfer_sku layout: direct references to its views,
 * including the nested skuBar binding, and one bindable variable of type
 * TransferSkuDialog.TransferSkuData. Callers inflate or bind through the static factories, then
 * call setData. The concrete subclass then copies values from that object onto the views on the
 * next binding pass. The short factory overloads add DataBindingUtil's default component and
 * forward to the deprecated ones, which use ViewDataBinding.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.transfer.dialog.TransferSkuDialog;

public abstract class DialogTransferSkuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView selectOkBtn;

  /**
   * skuBar is itself a binding for an included layout, so its own variables, such as the stock
   * text, are set through it rather than through a plain view.
   */
  @NonNull
  public final ListItemStorageSkuBarBinding skuBar;

  @NonNull
  public final RecyclerView skuListView;

  @NonNull
  public final TextView title;

  /**
   * mData holds the last object given to setData; it is read during each binding pass, and a null
   * value leaves the bound views with null or false values.
   */
  @Bindable
  protected TransferSkuDialog.TransferSkuData mData;

  protected DialogTransferSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView logo, TextView remark, TextView selectOkBtn,
      ListItemStorageSkuBarBinding skuBar, RecyclerView skuListView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.logo = logo;
    this.remark = remark;
    this.selectOkBtn = selectOkBtn;
    this.skuBar = skuBar;
    this.skuListView = skuListView;
    this.title = title;
  }

  /**
   * Implementations store the object, mark it dirty and schedule a rebind; views change only when
   * bindings next execute, not within this call.
   */
  public abstract void setData(@Nullable TransferSkuDialog.TransferSkuData data);

  @Nullable
  public TransferSkuDialog.TransferSkuData getData() {
    // Returns the stored object as last set, or null before any setData call.
    return mData;
  }

  @NonNull
  public static DialogTransferSkuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout joins root right away; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransferSkuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTransferSkuBinding>inflateInternal(inflater, R.layout.dialog_transfer_sku, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTransferSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransferSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns an unattached root whose layout params are not resolved against any
    // container.
    return ViewDataBinding.<DialogTransferSkuBinding>inflateInternal(inflater, R.layout.dialog_transfer_sku, null, false, component);
  }

  public static DialogTransferSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTransferSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a dialog_transfer_sku layout for the cast to hold.
    return (DialogTransferSkuBinding)bind(component, view, R.layout.dialog_transfer_sku);
  }
}
