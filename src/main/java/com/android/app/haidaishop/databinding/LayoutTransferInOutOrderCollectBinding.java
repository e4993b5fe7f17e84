/*
 * Declares the view handles and the one bindable node for the transfer in/out order collect
 * layout, plus static factories that inflate that layout or attach to an existing view. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_transfer_in_out_order_collect, so callers get the concrete subclass tied to that
 * layout. The shorter overloads fill in DataBindingUtil.getDefaultComponent(). Where no parent is
 * given, they inflate with a null root and attachToRoot false.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.repertory.adapter.node.TransferInOutOrderCollectNode;

public abstract class LayoutTransferInOutOrderCollectBinding extends ViewDataBinding {
  /**
   * Text view that shows the expand-all or collapse-all label. The subclass sets it from the
   * node's flex value.
   */
  @NonNull
  public final TextView allFlex;

  @NonNull
  public final View line;

  /**
   * Node read by the subclass when bindings execute. Write it only through setData so that a
   * rebind is scheduled.
   */
  @Bindable
  protected TransferInOutOrderCollectNode mData;

  protected LayoutTransferInOutOrderCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allFlex, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allFlex = allFlex;
    this.line = line;
  }

  /**
   * Implementations store the node and request a rebind. The views do not change until the pending
   * bindings run.
   */
  public abstract void setData(@Nullable TransferInOutOrderCollectNode data);

  @Nullable
  public TransferInOutOrderCollectNode getData() {
    return mData;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the returned view stays
   * detached.
   */
  @NonNull
  public static LayoutTransferInOutOrderCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransferInOutOrderCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTransferInOutOrderCollectBinding>inflateInternal(inflater, R.layout.layout_transfer_in_out_order_collect, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransferInOutOrderCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransferInOutOrderCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTransferInOutOrderCollectBinding>inflateInternal(inflater, R.layout.layout_transfer_in_out_order_collect, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The view must be this layout's root for the
   * result to be this type.
   */
  public static LayoutTransferInOutOrderCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransferInOutOrderCollectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTransferInOutOrderCollectBinding)bind(component, view, R.layout.layout_transfer_in_out_order_collect);
  }
}
