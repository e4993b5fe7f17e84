/*
 * Declares the color, count, substandard count and size text views and a spacer view of the
 * storage order SKU layout, plus a bindable StorageOrderGoodsSkuNode. Static factories inflate or
 * bind R.layout.layout_storage_order_goods_sku, and overloads without a component use
 * DataBindingUtil's default component. setSku is left to a subclass, which stores the node in
 * mSku. Until that happens, getSku returns null.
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
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageOrderGoodsSkuNode;

public abstract class LayoutStorageOrderGoodsSkuBinding extends ViewDataBinding {
  @NonNull
  public final TextView color;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countSubstandard;

  @NonNull
  public final View empty;

  @NonNull
  public final TextView size;

  /**
   * Holds the node last passed to setSku. It is null until a subclass sets it.
   */
  @Bindable
  protected StorageOrderGoodsSkuNode mSku;

  /**
   * Each view is stored once in a final field. The parameters are positional, so a subclass must
   * pass them in this order.
   */
  protected LayoutStorageOrderGoodsSkuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView color, TextView count, TextView countSubstandard, View empty,
      TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.color = color;
    this.count = count;
    this.countSubstandard = countSubstandard;
    this.empty = empty;
    this.size = size;
  }

  public abstract void setSku(@Nullable StorageOrderGoodsSkuNode sku);

  @Nullable
  public StorageOrderGoodsSkuNode getSku() {
    return mSku;
  }

  @NonNull
  public static LayoutStorageOrderGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStorageOrderGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // A null parent with attachToRoot false returns the root unattached, without parent layout
    // params.
    return ViewDataBinding.<LayoutStorageOrderGoodsSkuBinding>inflateInternal(inflater, R.layout.layout_storage_order_goods_sku, null, false, component);
  }

  @NonNull
  public static LayoutStorageOrderGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStorageOrderGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<LayoutStorageOrderGoodsSkuBinding>inflateInternal(inflater, R.layout.layout_storage_order_goods_sku, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStorageOrderGoodsSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStorageOrderGoodsSkuBinding bind(@NonNull View view,
      @NonNull Object component) {
    // Casts the base result, so the view is expected to be the root of this layout.
    return (LayoutStorageOrderGoodsSkuBinding)bind(component, view, R.layout.layout_storage_order_goods_sku);
  }
}
