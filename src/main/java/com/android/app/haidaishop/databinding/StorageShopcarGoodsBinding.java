/*
 * Holds the eight views of the storage_shopcar_goods layout together with a bindable
 * StorageGoodsNode. A subclass implements setData and decides how the node reaches the views.
 * Static inflate methods create the layout with the default or a given component, and bind
 * attaches to a view that is already inflated. Every view field is final and set once, in the
 * constructor.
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
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsNode;

public abstract class StorageShopcarGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addText;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView flexBtn;

  /**
   * Typed as plain View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View itemLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView minusText;

  @NonNull
  public final TextView title;

  /**
   * Changed only through the subclass's setData; getData returns null until a node has been set.
   */
  @Bindable
  protected StorageGoodsNode mData;

  /**
   * The views arrive in parameter order and each one is stored once; the subclass decides which
   * layout slot fills each parameter.
   */
  protected StorageShopcarGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addText, ImageView delete, TextView editBtn, TextView flexBtn, View itemLayout,
      ImageView logo, TextView minusText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addText = addText;
    this.delete = delete;
    this.editBtn = editBtn;
    this.flexBtn = flexBtn;
    this.itemLayout = itemLayout;
    this.logo = logo;
    this.minusText = minusText;
    this.title = title;
  }

  /**
   * Abstract here; whether the views update after a new node depends on the implementing subclass.
   */
  public abstract void setData(@Nullable StorageGoodsNode data);

  @Nullable
  public StorageGoodsNode getData() {
    return mData;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static StorageShopcarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the given component to inflateInternal, and casts the result to this
   * type.
   */
  @NonNull
  @Deprecated
  public static StorageShopcarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StorageShopcarGoodsBinding>inflateInternal(inflater, R.layout.storage_shopcar_goods, root, attachToRoot, component);
  }

  @NonNull
  public static StorageShopcarGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from a container.
   */
  @NonNull
  @Deprecated
  public static StorageShopcarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StorageShopcarGoodsBinding>inflateInternal(inflater, R.layout.storage_shopcar_goods, null, false, component);
  }

  public static StorageShopcarGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from storage_shopcar_goods; the base bind result is cast to this type.
   */
  @Deprecated
  public static StorageShopcarGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (StorageShopcarGoodsBinding)bind(component, view, R.layout.storage_shopcar_goods);
  }
}
