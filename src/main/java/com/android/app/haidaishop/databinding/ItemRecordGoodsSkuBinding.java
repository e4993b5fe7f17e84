/*
 * Declares the typed binding for the item_record_goods_sku layout. It exposes the skuBarLayout
 * view and a bindable RecordGoodsSkuBean held in mData. Static factories either inflate the layout
 * or attach to an existing view of it. ItemRecordGoodsSkuBindingImpl implements setData and pushes
 * the bean into the views.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.bean.RecordGoodsSkuBean;

public abstract class ItemRecordGoodsSkuBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass constructor from slot 5 of the bindings array. Unlike the layout's
   * other views it is public, and executeBindings never writes to it.
   */
  @NonNull
  public final LinearLayout skuBarLayout;

  /**
   * Only setData writes this, and getData returns it as it is, so it stays null until a bean is
   * set.
   */
  @Bindable
  protected RecordGoodsSkuBean mData;

  protected ItemRecordGoodsSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout skuBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skuBarLayout = skuBarLayout;
  }

  public abstract void setData(@Nullable RecordGoodsSkuBean data);

  @Nullable
  public RecordGoodsSkuBean getData() {
    return mData;
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent(). root and
   * attachToRoot follow LayoutInflater rules, so a null root with attachToRoot false gives an
   * unattached view.
   */
  @NonNull
  public static ItemRecordGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordGoodsSkuBinding>inflateInternal(inflater, R.layout.item_record_goods_sku, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecordGoodsSkuBinding>inflateInternal(inflater, R.layout.item_record_goods_sku, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The cast assumes the
   * view came from R.layout.item_record_goods_sku.
   */
  public static ItemRecordGoodsSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordGoodsSkuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecordGoodsSkuBinding)bind(component, view, R.layout.item_record_goods_sku);
  }
}
