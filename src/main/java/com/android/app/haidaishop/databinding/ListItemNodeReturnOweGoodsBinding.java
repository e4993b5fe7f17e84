/*
 * Declares the binding contract for the list_item_node_return_owe_goods layout. It holds final
 * references to the layout's views and four bindable values: a shop-car flag, the
 * ReturnOweGoodsBean, a total price string and a name-and-serial string. The setters for these
 * values are left abstract. Callers get an instance from the static inflate or bind factories,
 * which all resolve to the same layout resource, and then assign values through the setters. The
 * concrete subclass turns those values into view updates, while the getters only return the last
 * stored field.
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
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOweGoodsBean;

/**
 * Subclasses supply the setters and the rebinding logic, and the view fields are fixed at
 * construction and never reassigned.
 */
public abstract class ListItemNodeReturnOweGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView changePrice;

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

  /**
   * Typed as plain View rather than a widget subclass, so only View methods are available without
   * a cast.
   */
  @NonNull
  public final View itemLayout;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView oweGoodsRemark;

  @NonNull
  public final ImageView oweMoreBtn;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remarkRed;

  @NonNull
  public final ImageView shopOweMoreBtn;

  @NonNull
  public final LinearLayout shopcarLayout;

  @NonNull
  public final LinearLayout skuLayout;

  @NonNull
  public final TextView totalPrice;

  /**
   * A nullable Boolean, which the subclass unboxes with null treated as false, so an unset flag
   * takes the not-shop-car path.
   */
  @Bindable
  protected Boolean mIsShopCar;

  /**
   * When null, the subclass binds defaults: goods count 0, flex false and no sale goods.
   */
  @Bindable
  protected ReturnOweGoodsBean mData;

  @Bindable
  protected String mTotalPrice;

  @Bindable
  protected String mNameAndSerial;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0, so only the setters trigger rebinds.
   */
  protected ListItemNodeReturnOweGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changePrice, ImageView close, FrameLayout flDiscountLabel,
      TextView flexBtn, TextView goodsEdit, TextView goodsName, TextView goodsPrice,
      TextView goodsTotal, View itemLayout, View line, ImageView logo, TextView oweGoodsRemark,
      ImageView oweMoreBtn, TextView remark, TextView remarkRed, ImageView shopOweMoreBtn,
      LinearLayout shopcarLayout, LinearLayout skuLayout, TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePrice = changePrice;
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
    this.oweGoodsRemark = oweGoodsRemark;
    this.oweMoreBtn = oweMoreBtn;
    this.remark = remark;
    this.remarkRed = remarkRed;
    this.shopOweMoreBtn = shopOweMoreBtn;
    this.shopcarLayout = shopcarLayout;
    this.skuLayout = skuLayout;
    this.totalPrice = totalPrice;
  }

  /**
   * Implementations must store the value in mIsShopCar before requesting a rebind, since both
   * getIsShopCar and the rebind read that field.
   */
  public abstract void setIsShopCar(@Nullable Boolean isShopCar);

  @Nullable
  public Boolean getIsShopCar() {
    return mIsShopCar;
  }

  public abstract void setData(@Nullable ReturnOweGoodsBean data);

  @Nullable
  public ReturnOweGoodsBean getData() {
    return mData;
  }

  public abstract void setTotalPrice(@Nullable String totalPrice);

  @Nullable
  public String getTotalPrice() {
    return mTotalPrice;
  }

  public abstract void setNameAndSerial(@Nullable String nameAndSerial);

  @Nullable
  public String getNameAndSerial() {
    return mNameAndSerial;
  }

  /**
   * Uses the default binding component, and attachToRoot follows LayoutInflater rules, adding the
   * row to root only when true.
   */
  @NonNull
  public static ListItemNodeReturnOweGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component, and it and the overload below are the
   * only ones that reach inflateInternal, both with the same layout resource.
   */
  @NonNull
  @Deprecated
  public static ListItemNodeReturnOweGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNodeReturnOweGoodsBinding>inflateInternal(inflater, R.layout.list_item_node_return_owe_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied.
   */
  @NonNull
  public static ListItemNodeReturnOweGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNodeReturnOweGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemNodeReturnOweGoodsBinding>inflateInternal(inflater, R.layout.list_item_node_return_owe_goods, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ListItemNodeReturnOweGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNodeReturnOweGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from the same layout
    // resource.
    return (ListItemNodeReturnOweGoodsBinding)bind(component, view, R.layout.list_item_node_return_owe_goods);
  }
}
