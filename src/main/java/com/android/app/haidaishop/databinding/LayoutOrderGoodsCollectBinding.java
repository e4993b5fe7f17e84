/*
 * Declares the binding for layout_order_goods_collect. It exposes two text views, allFlexBtn and
 * collect, as public fields and holds one bindable TransferOrderGoodsNode. setOrderGoods is
 * abstract, and the subclass implements it to turn the node into the label, flex state and span on
 * those views. Static inflate and bind factories produce instances from a fresh inflation or from
 * a view already inflated from that layout.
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
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferOrderGoodsNode;

public abstract class LayoutOrderGoodsCollectBinding extends ViewDataBinding {
  @NonNull
  public final TextView allFlexBtn;

  @NonNull
  public final TextView collect;

  @Bindable
  protected TransferOrderGoodsNode mOrderGoods;

  /**
   * allFlexBtn comes before collect. Both are TextView, so a swapped call would compile but bind
   * the wrong views.
   */
  protected LayoutOrderGoodsCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allFlexBtn, TextView collect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allFlexBtn = allFlexBtn;
    this.collect = collect;
  }

  public abstract void setOrderGoods(@Nullable TransferOrderGoodsNode OrderGoods);

  @Nullable
  public TransferOrderGoodsNode getOrderGoods() {
    return mOrderGoods;
  }

  /**
   * Delegates using the default binding component. When attachToRoot is true, the view is added to
   * root.
   */
  @NonNull
  public static LayoutOrderGoodsCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderGoodsCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_order_goods_collect and returns its binding, cast
    // to this type.
    return ViewDataBinding.<LayoutOrderGoodsCollectBinding>inflateInternal(inflater, R.layout.layout_order_goods_collect, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderGoodsCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderGoodsCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is not attached and gets no parent
    // layout params.
    return ViewDataBinding.<LayoutOrderGoodsCollectBinding>inflateInternal(inflater, R.layout.layout_order_goods_collect, null, false, component);
  }

  /**
   * Expects a view inflated from layout_order_goods_collect, since the cast below relies on that
   * layout.
   */
  public static LayoutOrderGoodsCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderGoodsCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOrderGoodsCollectBinding)bind(component, view, R.layout.layout_order_goods_collect);
  }
}
