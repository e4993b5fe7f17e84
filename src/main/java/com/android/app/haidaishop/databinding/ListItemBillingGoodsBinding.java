/*
 * Declares the billing goods row holder: nine view references from list_item_billing_goods plus
 * two bindable inputs, a StoreGoodsListItemDo and a combined name string. Callers get an instance
 * from inflate or bind, then call setData and setNameAndSerial. The concrete subclass implements
 * both setters, records which input changed and later renders price, image, counts and name from
 * them. The getters return whatever was last set, or null before the first call.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.widget.UnlimitedTextView;

public abstract class ListItemBillingGoodsBinding extends ViewDataBinding {
  @NonNull
  public final UnlimitedTextView goodsPrice;

  @NonNull
  public final TextView goonsName;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView own;

  @NonNull
  public final TextView salesVolume;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView stock;

  @NonNull
  public final UnlimitedTextView tvPriceSymbol;

  /**
   * Feeds every row value except the name line. A null value is rendered by the subclass with zero
   * counts and a price built from zero.
   */
  @Bindable
  protected StoreGoodsListItemDo mData;

  /**
   * Rendered into goonsName on its own, separate from mData, so updating it does not re-read the
   * data object.
   */
  @Bindable
  protected String mNameAndSerial;

  /**
   * Parameters follow field names alphabetically. Two UnlimitedTextView parameters and several
   * TextView parameters sit close together, so a swapped argument would still compile.
   */
  protected ListItemBillingGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UnlimitedTextView goodsPrice, TextView goonsName,
      ConstraintLayout itemLayout, ImageView logo, TextView own, TextView salesVolume,
      ImageView select, TextView stock, UnlimitedTextView tvPriceSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsPrice = goodsPrice;
    this.goonsName = goonsName;
    this.itemLayout = itemLayout;
    this.logo = logo;
    this.own = own;
    this.salesVolume = salesVolume;
    this.select = select;
    this.stock = stock;
    this.tvPriceSymbol = tvPriceSymbol;
  }

  public abstract void setData(@Nullable StoreGoodsListItemDo data);

  @Nullable
  public StoreGoodsListItemDo getData() {
    return mData;
  }

  public abstract void setNameAndSerial(@Nullable String nameAndSerial);

  @Nullable
  public String getNameAndSerial() {
    return mNameAndSerial;
  }

  @NonNull
  public static ListItemBillingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default binding component. The variant that takes a component is
    // marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBillingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBillingGoodsBinding>inflateInternal(inflater, R.layout.list_item_billing_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBillingGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBillingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate a detached root, which the caller must attach.
    return ViewDataBinding.<ListItemBillingGoodsBinding>inflateInternal(inflater, R.layout.list_item_billing_goods, null, false, component);
  }

  public static ListItemBillingGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBillingGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from list_item_billing_goods and casts the generic result
    // to this type.
    return (ListItemBillingGoodsBinding)bind(component, view, R.layout.list_item_billing_goods);
  }
}
