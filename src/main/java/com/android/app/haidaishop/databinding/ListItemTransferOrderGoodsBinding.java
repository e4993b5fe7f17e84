/*
 * Declares typed view handles for the transfer-order goods row and its single bindable
 * TransferGoodsNode, leaving setGoods to the concrete binding. The constructor assigns each field
 * once, from views the concrete class has already located. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with list_item_transfer_order_goods. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferGoodsNode;

public abstract class ListItemTransferOrderGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomNumText;

  @NonNull
  public final TextView centerNumText;

  @NonNull
  public final View clickView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView diffText;

  @NonNull
  public final TextView flexBtn;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView remark;

  /**
   * The concrete setGoods writes this field and schedules a rebind; getGoods returns it as stored.
   */
  @Bindable
  protected TransferGoodsNode mGoods;

  /**
   * Receives views already located by the subclass, in this fixed parameter order. The shown
   * subclass passes 0 for _localFieldCount, since it tracks no observable fields.
   */
  protected ListItemTransferOrderGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomNumText, TextView centerNumText, View clickView,
      ImageView cover, TextView diffText, TextView flexBtn, TextView goodsName, TextView numText,
      TextView remark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNumText = bottomNumText;
    this.centerNumText = centerNumText;
    this.clickView = clickView;
    this.cover = cover;
    this.diffText = diffText;
    this.flexBtn = flexBtn;
    this.goodsName = goodsName;
    this.numText = numText;
    this.remark = remark;
  }

  public abstract void setGoods(@Nullable TransferGoodsNode goods);

  @Nullable
  public TransferGoodsNode getGoods() {
    return mGoods;
  }

  @NonNull
  public static ListItemTransferOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params, and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTransferOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTransferOrderGoodsBinding>inflateInternal(inflater, R.layout.list_item_transfer_order_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTransferOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTransferOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row comes back detached.
    return ViewDataBinding.<ListItemTransferOrderGoodsBinding>inflateInternal(inflater, R.layout.list_item_transfer_order_goods, null, false, component);
  }

  public static ListItemTransferOrderGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTransferOrderGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from
    // list_item_transfer_order_goods.
    return (ListItemTransferOrderGoodsBinding)bind(component, view, R.layout.list_item_transfer_order_goods);
  }
}
