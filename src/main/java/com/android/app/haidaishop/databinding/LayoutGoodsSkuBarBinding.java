/*
 * Declares the binding for layout_goods_sku_bar. It exposes four text views as public fields and
 * one bindable GoodsSkuBarNode. setData is abstract, and the subclass implements it to push the
 * node's values into the views. Static inflate and bind factories create instances either from a
 * fresh inflation or from a view already inflated from that layout. getData returns the node most
 * recently stored.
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
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsSkuBarNode;

public abstract class LayoutGoodsSkuBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView colorName;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView sizeName;

  @NonNull
  public final TextView stock;

  @Bindable
  protected GoodsSkuBarNode mData;

  /**
   * The views arrive in the order colorName, count, sizeName, stock. All four are TextView, so
   * swapping arguments would still compile but would wire the wrong views to the fields.
   */
  protected LayoutGoodsSkuBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView colorName, TextView count, TextView sizeName, TextView stock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorName = colorName;
    this.count = count;
    this.sizeName = sizeName;
    this.stock = stock;
  }

  public abstract void setData(@Nullable GoodsSkuBarNode Data);

  @Nullable
  public GoodsSkuBarNode getData() {
    return mData;
  }

  /**
   * Delegates using the default binding component. When attachToRoot is true, the result is added
   * to root.
   */
  @NonNull
  public static LayoutGoodsSkuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoodsSkuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_goods_sku_bar and returns its binding, cast to this
    // type.
    return ViewDataBinding.<LayoutGoodsSkuBarBinding>inflateInternal(inflater, R.layout.layout_goods_sku_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGoodsSkuBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoodsSkuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree stays detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<LayoutGoodsSkuBarBinding>inflateInternal(inflater, R.layout.layout_goods_sku_bar, null, false, component);
  }

  /**
   * Expects a view inflated from layout_goods_sku_bar, since the cast below relies on that layout.
   */
  public static LayoutGoodsSkuBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGoodsSkuBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGoodsSkuBarBinding)bind(component, view, R.layout.layout_goods_sku_bar);
  }
}
