/*
 * Declares handles for the views of the transfer order header layout and the bindable
 * TransferOrderNode they display. The views cover the labels, their prefixes, the cancel and edit
 * actions, the canceled marker and a divider. Static factories inflate
 * R.layout.layout_transfer_order_info through ViewDataBinding.inflateInternal or wrap an already
 * inflated view with bind. They fill in DataBindingUtil.getDefaultComponent() where no component
 * is passed. Values reach the views only through the subclass's executeBindings after
 * setOrderInfo.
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
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferOrderNode;

public abstract class LayoutTransferOrderInfoBinding extends ViewDataBinding {
  /**
   * Shows orderInfo.billingPerson. The matching prefix view gets its content from the layout
   * alone.
   */
  @NonNull
  public final TextView billingPerson;

  @NonNull
  public final TextView billingPersonPrefix;

  /**
   * Cancel and edit are enabled only while the order is neither canceled nor finished. Each is
   * passed to setViewGone with true unless the node reports isCreateDept().
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView edit;

  /**
   * The in-department and out-department prefixes switch label with isApply().
   */
  @NonNull
  public final TextView inDept;

  @NonNull
  public final TextView inDeptPrefix;

  /**
   * Marker passed to setViewGone with true unless the order is canceled.
   */
  @NonNull
  public final ImageView ivRepeal;

  @NonNull
  public final View line;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderDatePrefix;

  /**
   * Shows a fixed prefix followed by orderInfo.orderNum.
   */
  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView outDept;

  @NonNull
  public final TextView outDeptPrefix;

  /**
   * Node read at bind time. Assign it through setOrderInfo so the views refresh.
   */
  @Bindable
  protected TransferOrderNode mOrderInfo;

  protected LayoutTransferOrderInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView billingPerson, TextView billingPersonPrefix, TextView cancel,
      TextView edit, TextView inDept, TextView inDeptPrefix, ImageView ivRepeal, View line,
      TextView orderDate, TextView orderDatePrefix, TextView orderNum, TextView outDept,
      TextView outDeptPrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingPerson = billingPerson;
    this.billingPersonPrefix = billingPersonPrefix;
    this.cancel = cancel;
    this.edit = edit;
    this.inDept = inDept;
    this.inDeptPrefix = inDeptPrefix;
    this.ivRepeal = ivRepeal;
    this.line = line;
    this.orderDate = orderDate;
    this.orderDatePrefix = orderDatePrefix;
    this.orderNum = orderNum;
    this.outDept = outDept;
    this.outDeptPrefix = outDeptPrefix;
  }

  /**
   * Implementations store the node and request a deferred rebind rather than updating the views at
   * once.
   */
  public abstract void setOrderInfo(@Nullable TransferOrderNode orderInfo);

  @Nullable
  public TransferOrderNode getOrderInfo() {
    return mOrderInfo;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static LayoutTransferOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransferOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTransferOrderInfoBinding>inflateInternal(inflater, R.layout.layout_transfer_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransferOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransferOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTransferOrderInfoBinding>inflateInternal(inflater, R.layout.layout_transfer_order_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutTransferOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransferOrderInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTransferOrderInfoBinding)bind(component, view, R.layout.layout_transfer_order_info);
  }
}
