/*
 * Provides the typed handle for the item_delivery_choose_goods_sku layout. It holds three view
 * references: the add image, the minus image and the count editor. It also holds six bindable
 * values: colour name, size, last-row flag, number, on-hand flag and count. Values are written
 * through abstract setters, which a subclass implements to refresh the views, and are read back
 * through plain getters that return the stored fields. The static inflate and bind methods create
 * an instance or attach one to an existing view, using the default binding component when none is
 * passed.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.AutoEditText;

/**
 * Every getter only returns its protected field, so a value reads back only after a setter has
 * stored it.
 */
public abstract class ItemDeliveryChooseGoodsSkuBinding extends ViewDataBinding {
  @Bindable
  protected String mColorName;

  @Bindable
  protected String mSize;

  @Bindable
  protected boolean mIsLast;

  @Bindable
  protected String mNum;

  @Bindable
  protected boolean mIsOnHand;

  @Bindable
  protected int mCount;

  public final ImageView ivAdd;

  public final ImageView ivMinus;

  public final AutoEditText tvGoodsCount;

  /**
   * The three view arguments go into final fields once and cannot change later, and
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ItemDeliveryChooseGoodsSkuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, ImageView ivMinus, AutoEditText tvGoodsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.tvGoodsCount = tvGoodsCount;
  }

  public abstract void setColorName(@Nullable String ColorName);

  @Nullable
  public String getColorName() {
    return mColorName;
  }

  public abstract void setSize(@Nullable String Size);

  @Nullable
  public String getSize() {
    return mSize;
  }

  public abstract void setIsLast(boolean IsLast);

  public boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setNum(@Nullable String Num);

  @Nullable
  public String getNum() {
    return mNum;
  }

  public abstract void setIsOnHand(boolean IsOnHand);

  public boolean getIsOnHand() {
    return mIsOnHand;
  }

  public abstract void setCount(int Count);

  public int getCount() {
    return mCount;
  }

  /**
   * Delegates to the four-argument form with the default component; root may be null, and then
   * there is no parent to attach to.
   */
  @NonNull
  public static ItemDeliveryChooseGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryChooseGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryChooseGoodsSkuBinding>inflateInternal(inflater, R.layout.item_delivery_choose_goods_sku, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ItemDeliveryChooseGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryChooseGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryChooseGoodsSkuBinding>inflateInternal(inflater, R.layout.item_delivery_choose_goods_sku, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_delivery_choose_goods_sku and casts
   * the library result to this type.
   */
  public static ItemDeliveryChooseGoodsSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryChooseGoodsSkuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDeliveryChooseGoodsSkuBinding)bind(component, view, R.layout.item_delivery_choose_goods_sku);
  }
}
