package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;

/**
 * Base for dialog_choose_delivery_goods. It holds the views that have ids and the bindable values;
 * the subclass setters schedule the rebind.
 */
public abstract class DialogChooseDeliveryGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final RecyclerView rvGoodsSku;

  @NonNull
  public final TextView tvDeliveryNum;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvStockNum;

  /**
   * Getters return these fields directly, so they reflect the last value set even before the views
   * are rebound.
   */
  @Bindable
  protected String mGoodsImg;

  /**
   * The int values default to 0 until their setter is called.
   */
  @Bindable
  protected int mShortageNum;

  @Bindable
  protected String mGoodsInfo;

  @Bindable
  protected int mDeliveryNum;

  @Bindable
  protected int mStockNum;

  protected DialogChooseDeliveryGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoodsImg, RecyclerView rvGoodsSku, TextView tvDeliveryNum,
      TextView tvGoodsInfo, TextView tvStockNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsImg = ivGoodsImg;
    this.rvGoodsSku = rvGoodsSku;
    this.tvDeliveryNum = tvDeliveryNum;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvStockNum = tvStockNum;
  }

  public abstract void setGoodsImg(@Nullable String goodsImg);

  @Nullable
  public String getGoodsImg() {
    return mGoodsImg;
  }

  public abstract void setShortageNum(int shortageNum);

  public int getShortageNum() {
    return mShortageNum;
  }

  public abstract void setGoodsInfo(@Nullable String goodsInfo);

  @Nullable
  public String getGoodsInfo() {
    return mGoodsInfo;
  }

  public abstract void setDeliveryNum(int deliveryNum);

  public int getDeliveryNum() {
    return mDeliveryNum;
  }

  public abstract void setStockNum(int stockNum);

  public int getStockNum() {
    return mStockNum;
  }

  @NonNull
  public static DialogChooseDeliveryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. This is the same as the four-argument
    // overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data binding.
   * Otherwise, the method signature needs to reference DataBindingComponent,
   * and the generated BR and DataBinderMapperImpl classes will cause compilation errors if
   * compileOnly dependency on data binding is used.
   */
  @NonNull
  @Deprecated
  public static DialogChooseDeliveryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater: when true, the inflated view is added to root.
    return ViewDataBinding.<DialogChooseDeliveryGoodsBinding>inflateInternal(inflater, R.layout.dialog_choose_delivery_goods, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseDeliveryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data binding.
   * Otherwise, the method signature needs to reference DataBindingComponent,
   * and the generated BR and DataBinderMapperImpl classes will cause compilation errors if
   * compileOnly dependency on data binding is used.
   */
  @NonNull
  @Deprecated
  public static DialogChooseDeliveryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached. Layout params of the XML root are not resolved
    // against a container.
    return ViewDataBinding.<DialogChooseDeliveryGoodsBinding>inflateInternal(inflater, R.layout.dialog_choose_delivery_goods, null, false, component);
  }

  public static DialogChooseDeliveryGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data binding.
   * Otherwise, the method signature needs to reference DataBindingComponent,
   * and the generated BR and DataBinderMapperImpl classes will cause compilation errors if
   * compileOnly dependency on data binding is used.
   */
  @Deprecated
  public static DialogChooseDeliveryGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (DialogChooseDeliveryGoodsBinding)bind(component, view, R.layout.dialog_choose_delivery_goods);
  }
}
