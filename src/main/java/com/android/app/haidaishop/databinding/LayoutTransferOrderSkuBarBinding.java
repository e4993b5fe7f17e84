/*
 * Base type for the layout_transfer_order_sku_bar binding, carrying one TransferGoodsSkuBarNode as
 * its data variable. The subclass setter stores the node into mData, which getData returns. The
 * static methods inflate the layout or attach to an existing view of it, with or without an
 * explicit binding component.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferGoodsSkuBarNode;

public abstract class LayoutTransferOrderSkuBarBinding extends ViewDataBinding {
  /**
   * May be null; the subclass reads isApply, showOut() and showIn() from it only when it is
   * non-null.
   */
  @Bindable
  protected TransferGoodsSkuBarNode mData;

  protected LayoutTransferOrderSkuBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable TransferGoodsSkuBarNode data);

  @Nullable
  public TransferGoodsSkuBarNode getData() {
    return mData;
  }

  @NonNull
  public static LayoutTransferOrderSkuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransferOrderSkuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutTransferOrderSkuBarBinding>inflateInternal(inflater, R.layout.layout_transfer_order_sku_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransferOrderSkuBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransferOrderSkuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTransferOrderSkuBarBinding>inflateInternal(inflater, R.layout.layout_transfer_order_sku_bar, null, false, component);
  }

  public static LayoutTransferOrderSkuBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransferOrderSkuBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build. The cast fails if the view came
    // from another layout.
    return (LayoutTransferOrderSkuBarBinding)bind(component, view, R.layout.layout_transfer_order_sku_bar);
  }
}
