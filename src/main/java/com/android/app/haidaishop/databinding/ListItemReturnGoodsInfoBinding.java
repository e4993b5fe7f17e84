/*
 * Gives typed access to the thirteen views of the list_item_return_goods_info layout and to the
 * GoodsInfoNode bound to them. The static inflate and bind methods create an instance for that
 * layout through ViewDataBinding. The caller supplies the node through setData, which a concrete
 * subclass implements by storing it in mData and scheduling a rebind. getData returns whatever was
 * set last.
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

/**
 * Exposes every view as a non-null final field, whether or not the layout binds data to it.
 */
public abstract class ListItemReturnGoodsInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView changePrice;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout flDiscountLabel;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsTotal;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remarkRed;

  @NonNull
  public final ImageView returnMoreBtn;

  @NonNull
  public final LinearLayout skuLayout;

  @NonNull
  public final TextView totalPrice;

  /**
   * Null until setData runs; the subclass reads it when binding the views.
   */
  @Bindable
  protected GoodsInfoNode mData;

  /**
   * The view arguments must arrive in the order the subclass passes them, because each one is
   * assigned to the field of the same position.
   */
  protected ListItemReturnGoodsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changePrice, ImageView close, FrameLayout flDiscountLabel,
      TextView goodsName, TextView goodsPrice, TextView goodsTotal, View line, ImageView logo,
      TextView remark, TextView remarkRed, ImageView returnMoreBtn, LinearLayout skuLayout,
      TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePrice = changePrice;
    this.close = close;
    this.flDiscountLabel = flDiscountLabel;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsTotal = goodsTotal;
    this.line = line;
    this.logo = logo;
    this.remark = remark;
    this.remarkRed = remarkRed;
    this.returnMoreBtn = returnMoreBtn;
    this.skuLayout = skuLayout;
    this.totalPrice = totalPrice;
  }

  /**
   * Implementations record the change and request a rebind; null is accepted and binds default
   * values.
   */
  public abstract void setData(@Nullable GoodsInfoNode data);

  @Nullable
  public GoodsInfoNode getData() {
    return mData;
  }

  @NonNull
  public static ListItemReturnGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so the caller only chooses the parent and
    // whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReturnGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_return_goods_info into root, attaching it only when
    // attachToRoot is true, and returns the binding created for its root view.
    return ViewDataBinding.<ListItemReturnGoodsInfoBinding>inflateInternal(inflater, R.layout.list_item_return_goods_info, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemReturnGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReturnGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row is created detached, so the caller decides where it is
    // added.
    return ViewDataBinding.<ListItemReturnGoodsInfoBinding>inflateInternal(inflater, R.layout.list_item_return_goods_info, null, false, component);
  }

  public static ListItemReturnGoodsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemReturnGoodsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout; the lookup uses the
    // list_item_return_goods_info id.
    return (ListItemReturnGoodsInfoBinding)bind(component, view, R.layout.list_item_return_goods_info);
  }
}
