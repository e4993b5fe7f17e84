/*
 * Declares the typed binding for card_order_layout. It holds final references to the layout's text
 * views, images and remark container, plus three included remark bindings. One bindable variable,
 * info, has a getter here; its setter is left to the implementing class. The static inflate and
 * bind methods end in inflateInternal or bind with the card_order_layout resource, using the
 * default component when none is given.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.bean.OrderInfoNodeBean;

public abstract class CardOrderLayoutBinding extends ViewDataBinding {
  public final TextView address;

  public final TextView billingPerson;

  public final TextView billingTime;

  public final ImageView ivMerchandiser;

  public final ImageView ivRemark;

  public final LinearLayout llRemark;

  public final TextView merchandiser;

  public final TextView orderNum;

  public final TextView record;

  public final TextView remark;

  /**
   * remark1 to remark3 are nested bindings for included layouts, giving access to those layouts'
   * own views and variables.
   */
  public final ListItemBillingRemarkBinding remark1;

  public final ListItemBillingRemarkBinding remark2;

  public final ListItemBillingRemarkBinding remark3;

  public final TextView tvAddress;

  public final TextView tvBillingPerson;

  public final TextView tvBillingTime;

  public final TextView tvMerchandiser;

  public final TextView tvRevoke;

  @Bindable
  protected OrderInfoNodeBean mInfo;

  /**
   * Only stores references in parameter order. Since many parameters share the TextView type, a
   * caller that swaps two of them compiles but binds the wrong views.
   */
  protected CardOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView billingPerson, TextView billingTime, ImageView ivMerchandiser,
      ImageView ivRemark, LinearLayout llRemark, TextView merchandiser, TextView orderNum,
      TextView record, TextView remark, ListItemBillingRemarkBinding remark1,
      ListItemBillingRemarkBinding remark2, ListItemBillingRemarkBinding remark3,
      TextView tvAddress, TextView tvBillingPerson, TextView tvBillingTime,
      TextView tvMerchandiser, TextView tvRevoke) {
    // _localFieldCount is passed unchanged to ViewDataBinding as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.billingPerson = billingPerson;
    this.billingTime = billingTime;
    this.ivMerchandiser = ivMerchandiser;
    this.ivRemark = ivRemark;
    this.llRemark = llRemark;
    this.merchandiser = merchandiser;
    this.orderNum = orderNum;
    this.record = record;
    this.remark = remark;
    this.remark1 = remark1;
    this.remark2 = remark2;
    this.remark3 = remark3;
    this.tvAddress = tvAddress;
    this.tvBillingPerson = tvBillingPerson;
    this.tvBillingTime = tvBillingTime;
    this.tvMerchandiser = tvMerchandiser;
    this.tvRevoke = tvRevoke;
  }

  /**
   * Implementations are expected to store info, mark it dirty and request a rebind.
   */
  public abstract void setInfo(OrderInfoNodeBean info);

  public OrderInfoNodeBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static CardOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardOrderLayoutBinding>inflateInternal(inflater, R.layout.card_order_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view.
    return ViewDataBinding.<CardOrderLayoutBinding>inflateInternal(inflater, R.layout.card_order_layout, null, false, component);
  }

  public static CardOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from card_order_layout.
    return (CardOrderLayoutBinding)bind(component, view, R.layout.card_order_layout);
  }
}
