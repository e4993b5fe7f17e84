/*
 * Declares the view references and two bindable inputs, a GoodsSkuNode and an isShopCar Boolean,
 * for the sku row layout list_item_node_goods_sku; the setters are left abstract for the
 * implementing class. The static inflate methods create that layout, and the bind methods wrap a
 * view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which forward to ViewDataBinding.
 * The getters return the last stored value, which is null until a setter runs.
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
import com.android.app.haidaishop.bus.home.billing.data.GoodsSkuNode;
import com.android.app.haidaishop.widget.SkuEditText;

public abstract class ListItemNodeGoodsSkuBinding extends ViewDataBinding {
  /**
   * Stores each view the subclass located; the parameter order decides which found view goes into
   * which field.
   */
  protected ListItemNodeGoodsSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout add, LinearLayout addMinusLayout, TextView color, SkuEditText count,
      ImageView ivAdd, ImageView ivMinus, FrameLayout minus, TextView owe, TextView send,
      TextView size, TextView skuCount, TextView stock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.addMinusLayout = addMinusLayout;
    this.color = color;
    this.count = count;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.minus = minus;
    this.owe = owe;
    this.send = send;
    this.size = size;
    this.skuCount = skuCount;
    this.stock = stock;
  }

  public final FrameLayout add;

  public final LinearLayout addMinusLayout;

  public final TextView color;

  /**
   * Typed as the app's SkuEditText, so callers get its own methods without a cast.
   */
  public final SkuEditText count;

  public final ImageView ivAdd;

  public final ImageView ivMinus;

  public final FrameLayout minus;

  public final TextView owe;

  public final TextView send;

  public final TextView size;

  public final TextView skuCount;

  public final TextView stock;

  /**
   * A boxed Boolean, so null is a possible value separate from false.
   */
  @Bindable
  protected Boolean mIsShopCar;

  @Bindable
  protected GoodsSkuNode mData;

  public abstract void setIsShopCar(@Nullable Boolean isShopCar);

  @Nullable
  public Boolean getIsShopCar() {
    return mIsShopCar;
  }

  public abstract void setData(@Nullable GoodsSkuNode data);

  @Nullable
  public GoodsSkuNode getData() {
    return mData;
  }

  @NonNull
  public static ListItemNodeGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNodeGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNodeGoodsSkuBinding>inflateInternal(inflater, R.layout.list_item_node_goods_sku, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNodeGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNodeGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ListItemNodeGoodsSkuBinding>inflateInternal(inflater, R.layout.list_item_node_goods_sku, null, false, component);
  }

  public static ListItemNodeGoodsSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNodeGoodsSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_node_goods_sku, because the lookup is keyed by that layout
    // id and the result is cast to this type.
    return (ListItemNodeGoodsSkuBinding)bind(component, view, R.layout.list_item_node_goods_sku);
  }
}
