/*
 * Declares the view references and three bindable inputs for the goods row layout
 * list_item_node_goods; the setters are left abstract for the implementing class. The static
 * inflate methods create that layout from a LayoutInflater, and the bind methods wrap a view that
 * is already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which forward to ViewDataBinding. The getters return whatever the last
 * setter stored, or null or 0.0 before any setter has run.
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
import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;

public abstract class ListItemNodeGoodsBinding extends ViewDataBinding {
  /**
   * Keeps each view the subclass has already found in a final field. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected ListItemNodeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView discount, FrameLayout flDiscountLabel, TextView flexBtn,
      TextView goodsEdit, TextView goodsName, TextView goodsPrice, TextView goodsTotal,
      View itemLayout, View line, ImageView logo, ImageView moreBtn, TextView otherStock,
      TextView remark, TextView remarkRed, TextView saleGoodsRemark, ImageView shopMoreBtn,
      LinearLayout shopcarLayout, LinearLayout skuLayout, TextView tax, TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.discount = discount;
    this.flDiscountLabel = flDiscountLabel;
    this.flexBtn = flexBtn;
    this.goodsEdit = goodsEdit;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsTotal = goodsTotal;
    this.itemLayout = itemLayout;
    this.line = line;
    this.logo = logo;
    this.moreBtn = moreBtn;
    this.otherStock = otherStock;
    this.remark = remark;
    this.remarkRed = remarkRed;
    this.saleGoodsRemark = saleGoodsRemark;
    this.shopMoreBtn = shopMoreBtn;
    this.shopcarLayout = shopcarLayout;
    this.skuLayout = skuLayout;
    this.tax = tax;
    this.totalPrice = totalPrice;
  }

  /**
   * These views are fixed for the life of the binding. Views that are not bound to data are still
   * exposed, so other code can set listeners or text on them directly.
   */
  public final ImageView close;

  public final TextView discount;

  public final FrameLayout flDiscountLabel;

  public final TextView flexBtn;

  public final TextView goodsEdit;

  public final TextView goodsName;

  public final TextView goodsPrice;

  public final TextView goodsTotal;

  public final View itemLayout;

  public final View line;

  public final ImageView logo;

  public final ImageView moreBtn;

  public final TextView otherStock;

  public final TextView remark;

  public final TextView remarkRed;

  public final TextView saleGoodsRemark;

  public final ImageView shopMoreBtn;

  public final LinearLayout shopcarLayout;

  public final LinearLayout skuLayout;

  public final TextView tax;

  public final TextView totalPrice;

  /**
   * A boxed Boolean, so it can be null; the implementation treats null as false.
   */
  @Bindable
  protected Boolean mIsShopCar;

  @Bindable
  protected GoodsInfoNode mData;

  /**
   * A primitive, so it reads 0.0 until setTotalPrice runs.
   */
  @Bindable
  protected double mTotalPrice;

  public abstract void setIsShopCar(@Nullable Boolean isShopCar);

  @Nullable
  public Boolean getIsShopCar() {
    return mIsShopCar;
  }

  public abstract void setData(@Nullable GoodsInfoNode data);

  @Nullable
  public GoodsInfoNode getData() {
    return mData;
  }

  public abstract void setTotalPrice(double totalPrice);

  public double getTotalPrice() {
    return mTotalPrice;
  }

  @NonNull
  public static ListItemNodeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNodeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNodeGoodsBinding>inflateInternal(inflater, R.layout.list_item_node_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNodeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNodeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no container layout parameters and the caller must
    // attach it.
    return ViewDataBinding.<ListItemNodeGoodsBinding>inflateInternal(inflater, R.layout.list_item_node_goods, null, false, component);
  }

  public static ListItemNodeGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNodeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_node_goods, because the binding is looked up by that
    // layout id and then cast to this type.
    return (ListItemNodeGoodsBinding)bind(component, view, R.layout.list_item_node_goods);
  }
}
