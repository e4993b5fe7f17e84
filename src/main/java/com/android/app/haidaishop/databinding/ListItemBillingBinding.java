/*
 * Exposes the fifteen child views of the list_item_billing row as final public fields: images,
 * text fields and a nested RecyclerView. Static factories inflate the layout or attach to an
 * inflated one. No bindable variables are declared, so callers fill each view by hand, and any
 * items in skuView have to come from an adapter the caller sets on it.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;

public abstract class ListItemBillingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView flexBtn;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsTotal;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final ImageView ivFlex;

  @NonNull
  public final ImageView ivOtherStock;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView multiply;

  @NonNull
  public final TextView otherStock;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RecyclerView skuView;

  /**
   * The views arrive in alphabetical order of field name, which differs from their slot order in
   * the layout. A subclass must pass them in exactly this order: neighbouring parameters often
   * share a type, so a swapped argument would still compile.
   */
  protected ListItemBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, TextView discount, TextView flexBtn, TextView goodsName,
      TextView goodsPrice, TextView goodsTotal, ImageView ivDiscount, ImageView ivFlex,
      ImageView ivOtherStock, ImageView ivRemark, ImageView logo, TextView multiply,
      TextView otherStock, TextView remark, RecyclerView skuView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.discount = discount;
    this.flexBtn = flexBtn;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsTotal = goodsTotal;
    this.ivDiscount = ivDiscount;
    this.ivFlex = ivFlex;
    this.ivOtherStock = ivOtherStock;
    this.ivRemark = ivRemark;
    this.logo = logo;
    this.multiply = multiply;
    this.otherStock = otherStock;
    this.remark = remark;
    this.skuView = skuView;
  }

  @NonNull
  public static ListItemBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default binding component. The variant that takes a component is
    // marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBillingBinding>inflateInternal(inflater, R.layout.list_item_billing, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ListItemBillingBinding>inflateInternal(inflater, R.layout.list_item_billing, null, false, component);
  }

  public static ListItemBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from list_item_billing and casts the generic result to
    // this type.
    return (ListItemBillingBinding)bind(component, view, R.layout.list_item_billing);
  }
}
