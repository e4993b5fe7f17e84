/*
 * Declares the typed view handles and bindable variables for the storage goods row, plus static
 * factories that inflate or bind list_item_storage_goods. A caller gets an instance through
 * inflate or bind and passes in the goods node and the dialog flag through the abstract setters.
 * The concrete subclass then pushes those values into the views.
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

public abstract class ListItemStorageGoodsBinding extends ViewDataBinding {
  /**
   * Backing value for getIsDialog; only the subclass setter writes it.
   */
  @Bindable
  protected Boolean mIsDialog;

  @Bindable
  protected StorageGoodsNode mGoods;

  public final TextView goodsName;

  public final View itemLayout;

  public final ImageView logo;

  public final ImageView selectBtn;

  public final TextView stockNum;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the goods subclass
   * passes 0.
   */
  protected ListItemStorageGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodsName, View itemLayout, ImageView logo, ImageView selectBtn,
      TextView stockNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsName = goodsName;
    this.itemLayout = itemLayout;
    this.logo = logo;
    this.selectBtn = selectBtn;
    this.stockNum = stockNum;
  }

  public abstract void setIsDialog(@Nullable Boolean IsDialog);

  @Nullable
  public Boolean getIsDialog() {
    return mIsDialog;
  }

  public abstract void setGoods(@Nullable StorageGoodsNode Goods);

  @Nullable
  public StorageGoodsNode getGoods() {
    return mGoods;
  }

  @NonNull
  public static ListItemStorageGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStorageGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_storage_goods, adds it to root when attachToRoot is true,
    // and returns the binding tied to the new view.
    return ViewDataBinding.<ListItemStorageGoodsBinding>inflateInternal(inflater, R.layout.list_item_storage_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStorageGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStorageGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is created detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ListItemStorageGoodsBinding>inflateInternal(inflater, R.layout.list_item_storage_goods, null, false, component);
  }

  @NonNull
  public static ListItemStorageGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStorageGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by the list_item_storage_goods layout id, so view must be the root
    // of that layout for the cast to hold.
    return (ListItemStorageGoodsBinding)bind(component, view, R.layout.list_item_storage_goods);
  }
}
