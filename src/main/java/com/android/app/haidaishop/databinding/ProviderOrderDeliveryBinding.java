/*
 * Typed references to the views of the provider_order_delivery layout and the DeliveryDetailDo
 * shown in them, plus static factories that inflate the layout or bind a view already inflated
 * from it. The views are public final fields, so callers can reach any of them directly alongside
 * whatever expressions the data object drives. setData is abstract, so the concrete binding
 * decides which views a new object updates. getData returns the value held in mData.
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
import com.android.app.haidaishop.service.data.DeliveryDetailDo;

public abstract class ProviderOrderDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout editCancelLayout;

  @NonNull
  public final ImageView ivLogistics;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llLogisticsInfo;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llStaff;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvOrderSerial;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRevoke;

  @Bindable
  protected DeliveryDetailDo mData;

  /**
   * Takes the twelve views in alphabetical field order and stores each in its same-named field;
   * the root and the local field count go to ViewDataBinding.
   */
  protected ProviderOrderDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, TextView edit, LinearLayout editCancelLayout, ImageView ivLogistics,
      LinearLayout llDate, LinearLayout llLogisticsInfo, LinearLayout llRemark, LinearLayout llStaff,
      TextView tvLogistics, TextView tvOrderSerial, TextView tvRemark, TextView tvRevoke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.edit = edit;
    this.editCancelLayout = editCancelLayout;
    this.ivLogistics = ivLogistics;
    this.llDate = llDate;
    this.llLogisticsInfo = llLogisticsInfo;
    this.llRemark = llRemark;
    this.llStaff = llStaff;
    this.tvLogistics = tvLogistics;
    this.tvOrderSerial = tvOrderSerial;
    this.tvRemark = tvRemark;
    this.tvRevoke = tvRevoke;
  }

  /**
   * Accepts null; because getData reads mData, an implementation must assign mData for getData to
   * return the new object.
   */
  public abstract void setData(@Nullable DeliveryDetailDo Data);

  @Nullable
  public DeliveryDetailDo getData() {
    return mData;
  }

  @NonNull
  public static ProviderOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ProviderOrderDeliveryBinding>inflateInternal(inflater, R.layout.provider_order_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ProviderOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() to a container.
    return ViewDataBinding.<ProviderOrderDeliveryBinding>inflateInternal(inflater, R.layout.provider_order_delivery, null, false, component);
  }

  public static ProviderOrderDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderOrderDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // Only works on a view inflated from provider_order_delivery, because the result is cast to
    // this type.
    return (ProviderOrderDeliveryBinding)bind(component, view, R.layout.provider_order_delivery);
  }
}
