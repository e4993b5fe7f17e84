/*
 * Declares the typed view holder for the list_item_apply_transfer layout: five view references and
 * one bindable GoodsNode, plus static factories that inflate that layout or attach to an inflated
 * one. Callers get an instance through inflate or bind and then call setGoods. The concrete
 * subclass implements setGoods and later pushes the node's values into the views. getGoods only
 * reads back the field that the subclass writes.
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
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsNode;

public abstract class ListItemApplyTransferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final View itemLayout;

  @NonNull
  public final ImageView selectBtn;

  @NonNull
  public final TextView stockNum;

  /**
   * Holds the last node passed to setGoods and is null until then. With null, the subclass binds
   * null texts and a false selection flag.
   */
  @Bindable
  protected GoodsNode mGoods;

  protected ListItemApplyTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, TextView goodsName, View itemLayout, ImageView selectBtn, TextView stockNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.goodsName = goodsName;
    this.itemLayout = itemLayout;
    this.selectBtn = selectBtn;
    this.stockNum = stockNum;
  }

  public abstract void setGoods(@Nullable GoodsNode goods);

  @Nullable
  public GoodsNode getGoods() {
    return mGoods;
  }

  @NonNull
  public static ListItemApplyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default binding component from DataBindingUtil. The overload that
    // takes a component is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemApplyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemApplyTransferBinding>inflateInternal(inflater, R.layout.list_item_apply_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemApplyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemApplyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached, and the caller must add it to a
    // container itself.
    return ViewDataBinding.<ListItemApplyTransferBinding>inflateInternal(inflater, R.layout.list_item_apply_transfer, null, false, component);
  }

  public static ListItemApplyTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemApplyTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from list_item_apply_transfer instead of inflating a new
    // one, and casts the generic result to this type.
    return (ListItemApplyTransferBinding)bind(component, view, R.layout.list_item_apply_transfer);
  }
}
