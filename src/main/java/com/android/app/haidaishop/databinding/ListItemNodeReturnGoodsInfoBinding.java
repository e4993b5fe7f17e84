/*
 * Declares the view handles and the three bindable values of one return-goods list row, plus the
 * static entry points that inflate the list_item_node_return_goods_info layout or bind an existing
 * view of it. Each inflate or bind overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component, and that twin hands the layout id to
 * ViewDataBinding. The view fields are set once by the constructor. The bindable values change
 * only through the abstract setters, whose implementation records the change and schedules a
 * rebind; the getters just read the stored value.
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
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsInfoBean;

public abstract class ListItemNodeReturnGoodsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout flDiscountLabel;

  @NonNull
  public final TextView flexBtn;

  @NonNull
  public final TextView goodsEdit;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsTotal;

  @NonNull
  public final View itemLayout;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView returnGoodsRemark;

  @NonNull
  public final ImageView shopReturnMoreBtn;

  @NonNull
  public final LinearLayout shopcarLayout;

  @NonNull
  public final TextView totalPrice;

  /**
   * Null until setIsShopCar is called; the binding pass unboxes null as false, which makes the row
   * hide its remark.
   */
  @Bindable
  protected Boolean mIsShopCar;

  /**
   * Source of the goods name, count, image, remark and expand state shown in the row; a null bean
   * leaves those views bound from null strings, a zero count and false.
   */
  @Bindable
  protected ReturnGoodsInfoBean mData;

  /**
   * Shown after a fixed prefix in the totalPrice view; only this value and a full invalidation
   * rewrite that text.
   */
  @Bindable
  protected String mTotalPrice;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes 0, so nothing inside the bean is observed.
   */
  protected ListItemNodeReturnGoodsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, FrameLayout flDiscountLabel, TextView flexBtn,
      TextView goodsEdit, TextView goodsName, TextView goodsPrice, TextView goodsTotal,
      View itemLayout, View line, ImageView logo, TextView returnGoodsRemark,
      ImageView shopReturnMoreBtn, LinearLayout shopcarLayout, TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.flDiscountLabel = flDiscountLabel;
    this.flexBtn = flexBtn;
    this.goodsEdit = goodsEdit;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsTotal = goodsTotal;
    this.itemLayout = itemLayout;
    this.line = line;
    this.logo = logo;
    this.returnGoodsRemark = returnGoodsRemark;
    this.shopReturnMoreBtn = shopReturnMoreBtn;
    this.shopcarLayout = shopcarLayout;
    this.totalPrice = totalPrice;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setIsShopCar(@Nullable Boolean isShopCar);

  public abstract void setData(@Nullable ReturnGoodsInfoBean data);

  public abstract void setTotalPrice(@Nullable String totalPrice);

  /**
   * Returns the last value handed to setIsShopCar, not anything read back from the views.
   */
  @Nullable
  public Boolean getIsShopCar() {
    return mIsShopCar;
  }

  @Nullable
  public ReturnGoodsInfoBean getData() {
    return mData;
  }

  @Nullable
  public String getTotalPrice() {
    return mTotalPrice;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the row to root at once, false only uses root
   * to build its layout params.
   */
  @NonNull
  public static ListItemNodeReturnGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListItemNodeReturnGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNodeReturnGoodsInfoBinding>inflateInternal(inflater, R.layout.list_item_node_return_goods_info, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout attributes that need a parent are not applied to the row's root.
   */
  @NonNull
  public static ListItemNodeReturnGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListItemNodeReturnGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemNodeReturnGoodsInfoBinding>inflateInternal(inflater, R.layout.list_item_node_return_goods_info, null, false, component);
  }

  /**
   * The view must be the root of list_item_node_return_goods_info for the lookup to match this
   * binding.
   */
  public static ListItemNodeReturnGoodsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ListItemNodeReturnGoodsInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemNodeReturnGoodsInfoBinding)bind(component, view, R.layout.list_item_node_return_goods_info);
  }
}
