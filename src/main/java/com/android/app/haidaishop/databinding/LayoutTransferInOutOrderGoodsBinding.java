/*
 * Declares handles for the six views of the transfer in/out order goods row and the bindable
 * StorageInOutOrderGoodsNode shown in it. It also provides static factories that inflate that row
 * layout or attach to an existing view. All paths go through ViewDataBinding.inflateInternal or
 * bind with R.layout.layout_transfer_in_out_order_goods. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and overloads without a parent inflate detached.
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
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageInOutOrderGoodsNode;

public abstract class LayoutTransferInOutOrderGoodsBinding extends ViewDataBinding {
  /**
   * Count view, formatted by the subclass through BindAdapter.setSpanString from the goods node.
   */
  @NonNull
  public final TextView countText;

  /**
   * Image loaded from the node's imgPath by BindAdapter.loadGoodsImg.
   */
  @NonNull
  public final ImageView cover;

  /**
   * Toggle label that switches between two captions with the node's expanded state.
   */
  @NonNull
  public final TextView flexBtn;

  @NonNull
  public final TextView goodsName;

  /**
   * The remark view and itemLayout are mapped only by id, and no expression writes to them.
   */
  @NonNull
  public final TextView goodsRemark;

  @NonNull
  public final View itemLayout;

  /**
   * Node read at bind time. Change it through setGoods so that a rebind is scheduled.
   */
  @Bindable
  protected StorageInOutOrderGoodsNode mGoods;

  protected LayoutTransferInOutOrderGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countText, ImageView cover, TextView flexBtn,
      TextView goodsName, TextView goodsRemark, View itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.cover = cover;
    this.flexBtn = flexBtn;
    this.goodsName = goodsName;
    this.goodsRemark = goodsRemark;
    this.itemLayout = itemLayout;
  }

  public abstract void setGoods(@Nullable StorageInOutOrderGoodsNode goods);

  @Nullable
  public StorageInOutOrderGoodsNode getGoods() {
    return mGoods;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the row is returned
   * detached.
   */
  @NonNull
  public static LayoutTransferInOutOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransferInOutOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTransferInOutOrderGoodsBinding>inflateInternal(inflater, R.layout.layout_transfer_in_out_order_goods, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransferInOutOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransferInOutOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTransferInOutOrderGoodsBinding>inflateInternal(inflater, R.layout.layout_transfer_in_out_order_goods, null, false, component);
  }

  /**
   * Wraps a row view that was already inflated from this layout, using the default component.
   */
  public static LayoutTransferInOutOrderGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransferInOutOrderGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTransferInOutOrderGoodsBinding)bind(component, view, R.layout.layout_transfer_in_out_order_goods);
  }
}
