/*
 * Base type for the list_item_apply_goods_sku binding. It holds a SkuEditText found in the layout
 * and two bindable variables, a GoodsSkuNode and a Boolean. The subclass implements both setters,
 * which write the protected fields that the getters return. The static methods inflate the layout
 * or bind to an existing view of it.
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
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsSkuNode;
import com.android.app.haidaishop.widget.SkuEditText;

public abstract class ListItemApplyGoodsSkuBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass finds. Because it is final, the same
   * widget serves the row for the binding's lifetime.
   */
  @NonNull
  public final SkuEditText count;

  /**
   * A boxed Boolean, so it can be null as well as true or false; getIsDialog returns it unchanged.
   */
  @Bindable
  protected Boolean mIsDialog;

  /**
   * Nullable; getSku returns the field as stored, null included.
   */
  @Bindable
  protected GoodsSkuNode mSku;

  protected ListItemApplyGoodsSkuBinding(Object _bindingComponent, View _root, int _localFieldCount, SkuEditText count) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
  }

  public abstract void setIsDialog(@Nullable Boolean isDialog);

  @Nullable
  public Boolean getIsDialog() {
    return mIsDialog;
  }

  public abstract void setSku(@Nullable GoodsSkuNode sku);

  @Nullable
  public GoodsSkuNode getSku() {
    return mSku;
  }

  @NonNull
  public static ListItemApplyGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemApplyGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload above reaches this method with DataBindingUtil's default
    // component.
    return ViewDataBinding.<ListItemApplyGoodsSkuBinding>inflateInternal(inflater, R.layout.list_item_apply_goods_sku, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemApplyGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemApplyGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemApplyGoodsSkuBinding>inflateInternal(inflater, R.layout.list_item_apply_goods_sku, null, false, component);
  }

  public static ListItemApplyGoodsSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemApplyGoodsSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from list_item_apply_goods_sku; the layout id selects the
    // binding class to create.
    return (ListItemApplyGoodsSkuBinding)bind(component, view, R.layout.list_item_apply_goods_sku);
  }
}
