/*
 * Declares the view handles and bindable values for the SKU row of the storage list, with
 * factories that inflate or bind list_item_storage_goods_sku. A caller inflates or binds a row,
 * then passes in the SKU node and the dialog flag through the abstract setters. The concrete
 * subclass turns these into texts, a count editor and the add and minus button states. The buttons
 * and the count field are exposed as public final handles.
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
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsSkuNode;
import com.android.app.haidaishop.widget.SkuEditText;

public abstract class ListItemStorageGoodsSkuBinding extends ViewDataBinding {
  /**
   * Dialog flag that the subclass reads when deciding whether the add and minus buttons are marked
   * gone.
   */
  @Bindable
  protected Boolean mIsDialog;

  /**
   * Current SKU node; null is allowed and clears the row's texts in the subclass.
   */
  @Bindable
  protected StorageGoodsSkuNode mSku;

  public final ImageView addBtn;

  public final TextView color;

  /**
   * The subclass writes the SKU count into this editor through BindAdapter.setStockGoodsCountText.
   */
  public final SkuEditText count;

  public final ImageView minusBtn;

  public final TextView size;

  public final TextView stock;

  protected ListItemStorageGoodsSkuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addBtn, TextView color, SkuEditText count,
      ImageView minusBtn, TextView size, TextView stock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.color = color;
    this.count = count;
    this.minusBtn = minusBtn;
    this.size = size;
    this.stock = stock;
  }

  public abstract void setIsDialog(@Nullable Boolean IsDialog);

  @Nullable
  public Boolean getIsDialog() {
    return mIsDialog;
  }

  public abstract void setSku(@Nullable StorageGoodsSkuNode Sku);

  @Nullable
  public StorageGoodsSkuNode getSku() {
    return mSku;
  }

  @NonNull
  public static ListItemStorageGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStorageGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStorageGoodsSkuBinding>inflateInternal(inflater, R.layout.list_item_storage_goods_sku, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStorageGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStorageGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned row is detached and never attached to a
    // container.
    return ViewDataBinding.<ListItemStorageGoodsSkuBinding>inflateInternal(inflater, R.layout.list_item_storage_goods_sku, null, false, component);
  }

  @NonNull
  public static ListItemStorageGoodsSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStorageGoodsSkuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by the list_item_storage_goods_sku layout id, so view must be the
    // root of that layout.
    return (ListItemStorageGoodsSkuBinding)bind(component, view, R.layout.list_item_storage_goods_sku);
  }
}
