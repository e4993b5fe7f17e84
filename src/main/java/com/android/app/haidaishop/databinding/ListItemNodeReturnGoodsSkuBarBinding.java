/*
 * Holds the three views of the return-goods SKU bar row and the static helpers that inflate the
 * list_item_node_return_goods_sku_bar layout or bind an existing view of it. The type exposes no
 * bindable variables, only the view fields. As in the other row bindings, each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class ListItemNodeReturnGoodsSkuBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout skuBarLayout;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * The view fields are final and set once here, so each reference stays the same view for the
   * life of this binding.
   */
  protected ListItemNodeReturnGoodsSkuBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout skuBarLayout, TextView text3, TextView text4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skuBarLayout = skuBarLayout;
    this.text3 = text3;
    this.text4 = text4;
  }

  /**
   * attachToRoot true adds the row to root at once; false only uses root to build the row's layout
   * params.
   */
  @NonNull
  public static ListItemNodeReturnGoodsSkuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListItemNodeReturnGoodsSkuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes which layout this binding type can wrap.
    return ViewDataBinding.<ListItemNodeReturnGoodsSkuBarBinding>inflateInternal(inflater, R.layout.list_item_node_return_goods_sku_bar, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout attributes that need a parent are not applied to the row's root.
   */
  @NonNull
  public static ListItemNodeReturnGoodsSkuBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListItemNodeReturnGoodsSkuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemNodeReturnGoodsSkuBarBinding>inflateInternal(inflater, R.layout.list_item_node_return_goods_sku_bar, null, false, component);
  }

  /**
   * The view must be the root of list_item_node_return_goods_sku_bar for the lookup to match this
   * binding.
   */
  public static ListItemNodeReturnGoodsSkuBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ListItemNodeReturnGoodsSkuBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemNodeReturnGoodsSkuBarBinding)bind(component, view, R.layout.list_item_node_return_goods_sku_bar);
  }
}
