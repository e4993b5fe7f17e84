/*
 * Gives typed access to the views of the list_item_return_goods layout and to the
 * StoreGoodsListItemDo it shows. The static inflate and bind methods build an instance through
 * ViewDataBinding for that layout resource. The caller then passes the item to setData, which a
 * concrete subclass implements by storing it in mData and scheduling a rebind. getData reads the
 * stored item back.
 */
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

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;

/**
 * Each public view field is non-null and final, fixed once the constructor has run.
 */
public abstract class ListItemReturnGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsLogo;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final View itemLayout;

  @NonNull
  public final TextView owe;

  @NonNull
  public final ImageView select;

  /**
   * Holds the last item given to setData and stays null until then, so getData on a new binding
   * returns null.
   */
  @Bindable
  protected StoreGoodsListItemDo mData;

  /**
   * The view arguments must arrive in the order the subclass passes them, because each one is
   * assigned to the field of the same position.
   */
  protected ListItemReturnGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsLogo, TextView goodsName, View itemLayout, TextView owe, ImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsLogo = goodsLogo;
    this.goodsName = goodsName;
    this.itemLayout = itemLayout;
    this.owe = owe;
    this.select = select;
  }

  /**
   * Implementations store the value, mark the binding dirty so the next pass refreshes the views,
   * and accept null.
   */
  public abstract void setData(@Nullable StoreGoodsListItemDo data);

  @Nullable
  public StoreGoodsListItemDo getData() {
    return mData;
  }

  @NonNull
  public static ListItemReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding created for its root view.
    return ViewDataBinding.<ListItemReturnGoodsBinding>inflateInternal(inflater, R.layout.list_item_return_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemReturnGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is created without being attached to any
    // container.
    return ViewDataBinding.<ListItemReturnGoodsBinding>inflateInternal(inflater, R.layout.list_item_return_goods, null, false, component);
  }

  public static ListItemReturnGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemReturnGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_return_goods, whose layout
    // id is used to look up the binding.
    return (ListItemReturnGoodsBinding)bind(component, view, R.layout.list_item_return_goods);
  }
}
