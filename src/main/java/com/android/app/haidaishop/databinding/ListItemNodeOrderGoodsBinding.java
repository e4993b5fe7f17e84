/*
 * Abstract binding for an order-goods list row: it holds typed references to the row's views and
 * the bindable values `data`, `hasRemark`, `amountStr`, `unfold`, `nameAndSerial`,
 * `isChangeBackOrder` and `remark`. A concrete subclass supplies the setters and the view lookup,
 * passing the found views into the protected constructor. Callers obtain an instance only through
 * the static `inflate` and `bind` factories, which tie it to
 * `R.layout.list_item_node_order_goods`.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsInfoNodeBean;

public abstract class ListItemNodeOrderGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGoodsContainer;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsRemark;

  @NonNull
  public final Group groupSourceSaleOrder;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvExpandSku;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsRemark;

  @NonNull
  public final TextView tvOweCount;

  @NonNull
  public final TextView tvSourceSaleOrder;

  @NonNull
  public final TextView tvSourceSaleOrderTime;

  /**
   * The bindable fields are written by the subclass setters; the getters below only return them
   * and do not trigger a rebind.
   */
  @Bindable
  protected GoodsInfoNodeBean mData;

  @Bindable
  protected boolean mHasRemark;

  @Bindable
  protected String mAmountStr;

  @Bindable
  protected boolean mUnfold;

  @Bindable
  protected String mNameAndSerial;

  @Bindable
  protected boolean mIsChangeBackOrder;

  @Bindable
  protected String mRemark;

  /**
   * The views arrive already resolved from the layout, and `_localFieldCount` tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ListItemNodeOrderGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGoodsContainer, TextView goodsName, TextView goodsRemark,
      Group groupSourceSaleOrder, Guideline guideLine, ImageView logo, TextView tvExpandSku,
      TextView tvGoodsNum, TextView tvGoodsRemark, TextView tvOweCount, TextView tvSourceSaleOrder,
      TextView tvSourceSaleOrderTime) {
    // The base class must be set up before the view fields are assigned, because Java requires the
    // super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGoodsContainer = clGoodsContainer;
    this.goodsName = goodsName;
    this.goodsRemark = goodsRemark;
    this.groupSourceSaleOrder = groupSourceSaleOrder;
    this.guideLine = guideLine;
    this.logo = logo;
    this.tvExpandSku = tvExpandSku;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsRemark = tvGoodsRemark;
    this.tvOweCount = tvOweCount;
    this.tvSourceSaleOrder = tvSourceSaleOrder;
    this.tvSourceSaleOrderTime = tvSourceSaleOrderTime;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind, not update views
   * directly.
   */
  public abstract void setData(@Nullable GoodsInfoNodeBean data);

  @Nullable
  public GoodsInfoNodeBean getData() {
    return mData;
  }

  public abstract void setHasRemark(boolean hasRemark);

  public boolean getHasRemark() {
    return mHasRemark;
  }

  public abstract void setAmountStr(@Nullable String amountStr);

  @Nullable
  public String getAmountStr() {
    return mAmountStr;
  }

  public abstract void setUnfold(boolean unfold);

  public boolean getUnfold() {
    return mUnfold;
  }

  public abstract void setNameAndSerial(@Nullable String nameAndSerial);

  @Nullable
  public String getNameAndSerial() {
    return mNameAndSerial;
  }

  public abstract void setIsChangeBackOrder(boolean isChangeBackOrder);

  public boolean getIsChangeBackOrder() {
    return mIsChangeBackOrder;
  }

  public abstract void setRemark(@Nullable String remark);

  @Nullable
  public String getRemark() {
    return mRemark;
  }

  @NonNull
  public static ListItemNodeOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default `DataBindingComponent`, which may be null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNodeOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the layout and creates the matching binding; `attachToRoot`
    // decides whether the row is added to `root` right away.
    return ViewDataBinding.<ListItemNodeOrderGoodsBinding>inflateInternal(inflater, R.layout.list_item_node_order_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNodeOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNodeOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters declared on the row's root are not applied until it is
    // added to a parent.
    return ViewDataBinding.<ListItemNodeOrderGoodsBinding>inflateInternal(inflater, R.layout.list_item_node_order_goods, null, false, component);
  }

  @NonNull
  public static ListItemNodeOrderGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNodeOrderGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets `bind` pick the binding class, so `view` should be the root of that
    // layout; the result is cast to this type.
    return (ListItemNodeOrderGoodsBinding)bind(component, view, R.layout.list_item_node_order_goods);
  }
}
