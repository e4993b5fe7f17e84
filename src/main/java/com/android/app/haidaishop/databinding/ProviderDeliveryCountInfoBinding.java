/*
 * Typed holder for the views of the provider_delivery_count_info layout and the
 * DeliveryCountInfoNode they display. The static inflate and bind factories create instances; the
 * forms without a component supply DataBindingUtil's default one and delegate to the overloads
 * that pass the layout id to ViewDataBinding. setData is abstract, so the concrete binding decides
 * how a node reaches the views, and getData returns whatever the implementation stored in mData.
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
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.bean.DeliveryCountInfoNode;

public abstract class ProviderDeliveryCountInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAllExpansion;

  @NonNull
  public final TextView tvDeliveryCount;

  @NonNull
  public final View viewSplitLine;

  @Bindable
  protected DeliveryCountInfoNode mData;

  /**
   * Stores the three views in parameter order; the root and the local field count go to
   * ViewDataBinding.
   */
  protected ProviderDeliveryCountInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAllExpansion, TextView tvDeliveryCount, View viewSplitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllExpansion = tvAllExpansion;
    this.tvDeliveryCount = tvDeliveryCount;
    this.viewSplitLine = viewSplitLine;
  }

  /**
   * Accepts null; getData reads mData, so an implementation must assign mData for getData to see
   * the new node.
   */
  public abstract void setData(@Nullable DeliveryCountInfoNode Data);

  @Nullable
  public DeliveryCountInfoNode getData() {
    return mData;
  }

  @NonNull
  public static ProviderDeliveryCountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderDeliveryCountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // row.
    return ViewDataBinding.<ProviderDeliveryCountInfoBinding>inflateInternal(inflater, R.layout.provider_delivery_count_info, root, attachToRoot, component);
  }

  @NonNull
  public static ProviderDeliveryCountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderDeliveryCountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ProviderDeliveryCountInfoBinding>inflateInternal(inflater, R.layout.provider_delivery_count_info, null, false, component);
  }

  public static ProviderDeliveryCountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderDeliveryCountInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from provider_delivery_count_info, because the result is cast to this
    // type.
    return (ProviderDeliveryCountInfoBinding)bind(component, view, R.layout.provider_delivery_count_info);
  }
}
