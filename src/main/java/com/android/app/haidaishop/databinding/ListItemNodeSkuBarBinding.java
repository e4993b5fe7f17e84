/*
 * Declares the view holder for the list_item_node_sku_bar layout, exposing the row's container and
 * two text views as final fields and keeping two bindable inputs, a type number and a shop-car
 * flag. The setters for those inputs are abstract and implemented by
 * ListItemNodeSkuBarBindingImpl. Callers get an instance by inflating the layout through one of
 * the static inflate overloads, or by wrapping an already inflated view with bind. Both routes go
 * through ViewDataBinding with R.layout.list_item_node_sku_bar.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class ListItemNodeSkuBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout skuBarLayout;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Backing value for getType; stays null until a setter assigns it, so readers must allow for
   * null.
   */
  @Bindable
  protected Integer mType;

  @Bindable
  protected Boolean mIsShopCar;

  protected ListItemNodeSkuBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout skuBarLayout, TextView text3, TextView text4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skuBarLayout = skuBarLayout;
    this.text3 = text3;
    this.text4 = text4;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; the getter below returns
   * the stored value without touching any view.
   */
  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setIsShopCar(@Nullable Boolean isShopCar);

  @Nullable
  public Boolean getIsShopCar() {
    return mIsShopCar;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static ListItemNodeSkuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNodeSkuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNodeSkuBarBinding>inflateInternal(inflater, R.layout.list_item_node_sku_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNodeSkuBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ListItemNodeSkuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemNodeSkuBarBinding>inflateInternal(inflater, R.layout.list_item_node_sku_bar, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_node_sku_bar, using the default component.
   */
  public static ListItemNodeSkuBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNodeSkuBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemNodeSkuBarBinding)bind(component, view, R.layout.list_item_node_sku_bar);
  }
}
