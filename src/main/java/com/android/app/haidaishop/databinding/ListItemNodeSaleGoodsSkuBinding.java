/*
 * Declares the public view fields and the bindable GoodsSkuNodeBean for the sale goods SKU row
 * layout. It also provides the static inflate and bind entry points that build a binding through
 * the data binding library. The concrete subclass supplies setSkuData, which schedules the rebind.
 * Every factory resolves to R.layout.list_item_node_sale_goods_sku, so the layout and this type
 * must stay in step.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsSkuNodeBean;

public abstract class ListItemNodeSaleGoodsSkuBinding extends ViewDataBinding {
  /**
   * Root frame of the row.
   */
  @NonNull
  public final FrameLayout flSkuContainer;

  /**
   * Found by id rather than by binding tag.
   */
  @NonNull
  public final LinearLayout skuBarLayout;

  /**
   * Holds the last bean passed to setSkuData; read only, so changing its fields does not rebind
   * the views.
   */
  @Bindable
  protected GoodsSkuNodeBean mSkuData;

  /**
   * The local field count is passed through to the parent; the subclass passes 0 because it
   * observes no fields.
   */
  protected ListItemNodeSaleGoodsSkuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSkuContainer, LinearLayout skuBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSkuContainer = flSkuContainer;
    this.skuBarLayout = skuBarLayout;
  }

  /**
   * The subclass stores the bean, marks it dirty and asks for a rebind.
   */
  public abstract void setSkuData(@Nullable GoodsSkuNodeBean skuData);

  @Nullable
  public GoodsSkuNodeBean getSkuData() {
    return mSkuData;
  }

  @NonNull
  public static ListItemNodeSaleGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemNodeSaleGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root; the binding is returned in both
    // cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNodeSaleGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNodeSaleGoodsSkuBinding>inflateInternal(inflater, R.layout.list_item_node_sale_goods_sku, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemNodeSaleGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemNodeSaleGoodsSkuBinding>inflateInternal(inflater, R.layout.list_item_node_sale_goods_sku, null, false, component);
  }

  public static ListItemNodeSaleGoodsSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNodeSaleGoodsSkuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the view's layout maps to a different binding type.
    return (ListItemNodeSaleGoodsSkuBinding)bind(component, view, R.layout.list_item_node_sale_goods_sku);
  }
}
