/*
 * Declares four text views and a spacer view of the storage order SKU bar layout, along with
 * static factories that inflate or bind R.layout.layout_storage_order_goods_sku_bar. It declares
 * no bindable variable, so a subclass only locates the views and passes them to the protected
 * constructor. Factory overloads without a component delegate to their twins with
 * DataBindingUtil's default component.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class LayoutStorageOrderGoodsSkuBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView barColor;

  @NonNull
  public final TextView barCount;

  @NonNull
  public final TextView barCountSubstandard;

  @NonNull
  public final TextView barSize;

  @NonNull
  public final View empty;

  /**
   * Each view is stored once in a final field. The parameters are positional, so a subclass must
   * pass the views in this order.
   */
  protected LayoutStorageOrderGoodsSkuBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView barColor, TextView barCount, TextView barCountSubstandard,
      TextView barSize, View empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barColor = barColor;
    this.barCount = barCount;
    this.barCountSubstandard = barCountSubstandard;
    this.barSize = barSize;
    this.empty = empty;
  }

  @NonNull
  public static LayoutStorageOrderGoodsSkuBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStorageOrderGoodsSkuBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // A null parent with attachToRoot false returns the root unattached, without parent layout
    // params.
    return ViewDataBinding.<LayoutStorageOrderGoodsSkuBarBinding>inflateInternal(inflater, R.layout.layout_storage_order_goods_sku_bar, null, false, component);
  }

  @NonNull
  public static LayoutStorageOrderGoodsSkuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStorageOrderGoodsSkuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<LayoutStorageOrderGoodsSkuBarBinding>inflateInternal(inflater, R.layout.layout_storage_order_goods_sku_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStorageOrderGoodsSkuBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStorageOrderGoodsSkuBarBinding bind(@NonNull View view,
      @NonNull Object component) {
    // Casts the base result, so the view is expected to be the root of this layout.
    return (LayoutStorageOrderGoodsSkuBarBinding)bind(component, view, R.layout.layout_storage_order_goods_sku_bar);
  }
}
