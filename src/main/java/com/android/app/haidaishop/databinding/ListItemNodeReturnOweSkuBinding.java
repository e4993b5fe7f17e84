/*
 * Declares the binding for the list_item_node_return_owe_sku layout. It holds final references to
 * that layout's views, including the add and minus controls around a SkuEditText count field, plus
 * one bindable ReturnOweSkuBean. The setter is abstract, so a concrete subclass applies the bean
 * to the views. The static inflate and bind factories all target the same layout resource.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOweSkuBean;
import com.android.app.haidaishop.widget.SkuEditText;

/**
 * View fields are assigned once in the constructor, so the only mutable state is mData.
 */
public abstract class ListItemNodeReturnOweSkuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout add;

  @NonNull
  public final LinearLayout addMinusLayout;

  @NonNull
  public final TextView color;

  /**
   * Typed as SkuEditText, the one field here whose type is a widget class from this app rather
   * than the platform.
   */
  @NonNull
  public final SkuEditText count;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final FrameLayout minus;

  @NonNull
  public final TextView owe;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView skuCount;

  /**
   * Holds the last value given to setData, which getData returns unchanged.
   */
  @Bindable
  protected ReturnOweSkuBean mData;

  /**
   * The parameter order decides which mapped view lands in which field, so a subclass must pass
   * the views in exactly this order.
   */
  protected ListItemNodeReturnOweSkuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout add, LinearLayout addMinusLayout, TextView color,
      SkuEditText count, ImageView ivAdd, ImageView ivMinus, FrameLayout minus, TextView owe,
      TextView size, TextView skuCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.addMinusLayout = addMinusLayout;
    this.color = color;
    this.count = count;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.minus = minus;
    this.owe = owe;
    this.size = size;
    this.skuCount = skuCount;
  }

  /**
   * Implementations must assign mData so that getData reflects the new bean.
   */
  public abstract void setData(@Nullable ReturnOweSkuBean data);

  @Nullable
  public ReturnOweSkuBean getData() {
    return mData;
  }

  /**
   * Overloads without a component use the default one, while those taking a component are
   * deprecated.
   */
  @NonNull
  public static ListItemNodeReturnOweSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNodeReturnOweSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNodeReturnOweSkuBinding>inflateInternal(inflater, R.layout.list_item_node_return_owe_sku, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNodeReturnOweSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no parent layout parameters apply.
   */
  @NonNull
  @Deprecated
  public static ListItemNodeReturnOweSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemNodeReturnOweSkuBinding>inflateInternal(inflater, R.layout.list_item_node_return_owe_sku, null, false, component);
  }

  /**
   * Binds an existing view, and the result is cast, so the view must come from this layout.
   */
  public static ListItemNodeReturnOweSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNodeReturnOweSkuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemNodeReturnOweSkuBinding)bind(component, view, R.layout.list_item_node_return_owe_sku);
  }
}
