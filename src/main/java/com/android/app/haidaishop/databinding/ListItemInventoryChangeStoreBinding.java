/*
 * Exposes the inventory-change store row over list_item_inventory_change_store as nine view fields
 * and one bindable BiDeptStockTotalDo held in mData. Callers inflate or bind through the static
 * methods, which pass the layout resource to ViewDataBinding to build the concrete binding. That
 * binding receives the views through the constructor and implements setData, while getData returns
 * the stored value.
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
import com.android.app.haidaishop.service.data.BiDeptStockTotalDo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemInventoryChangeStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goTo;

  /**
   * Typed as CircleImageView from the de.hdodenhof circleimageview library, so the view handed in
   * for logo must be of that class.
   */
  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView qualityGoodsDecrease;

  @NonNull
  public final TextView qualityGoodsIncrease;

  @NonNull
  public final TextView substandardDecrease;

  @NonNull
  public final TextView substandardIncrease;

  @NonNull
  public final TextView tvQualityGoods;

  @NonNull
  public final TextView tvSubstandard;

  @Bindable
  protected BiDeptStockTotalDo mData;

  /**
   * Parameters follow the fields' alphabetical order, goTo through tvSubstandard. Seven of them
   * are TextViews, so a subclass passing two of those in the wrong order would compile but wire
   * the wrong views.
   */
  protected ListItemInventoryChangeStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView goTo, CircleImageView logo, TextView name,
      TextView qualityGoodsDecrease, TextView qualityGoodsIncrease, TextView substandardDecrease,
      TextView substandardIncrease, TextView tvQualityGoods, TextView tvSubstandard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goTo = goTo;
    this.logo = logo;
    this.name = name;
    this.qualityGoodsDecrease = qualityGoodsDecrease;
    this.qualityGoodsIncrease = qualityGoodsIncrease;
    this.substandardDecrease = substandardDecrease;
    this.substandardIncrease = substandardIncrease;
    this.tvQualityGoods = tvQualityGoods;
    this.tvSubstandard = tvSubstandard;
  }

  /**
   * Abstract so the implementation can store mData and schedule a view update alongside it. Null
   * is accepted, as the annotation states.
   */
  public abstract void setData(@Nullable BiDeptStockTotalDo Data);

  @Nullable
  public BiDeptStockTotalDo getData() {
    return mData;
  }

  @NonNull
  public static ListItemInventoryChangeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInventoryChangeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies the row's layout params, so sizes set relative
    // to the parent take effect.
    return ViewDataBinding.<ListItemInventoryChangeStoreBinding>inflateInternal(inflater, R.layout.list_item_inventory_change_store, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemInventoryChangeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInventoryChangeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemInventoryChangeStoreBinding>inflateInternal(inflater, R.layout.list_item_inventory_change_store, null, false, component);
  }

  public static ListItemInventoryChangeStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemInventoryChangeStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from list_item_inventory_change_store; the cast
    // holds only for that layout.
    return (ListItemInventoryChangeStoreBinding)bind(component, view, R.layout.list_item_inventory_change_store);
  }
}
