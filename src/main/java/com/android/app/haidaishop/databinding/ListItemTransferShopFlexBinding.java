/*
 * Declares the handle for the single allFlex text view and a nullable Boolean flex variable,
 * leaving setFlex to the concrete binding. Every static inflate and bind overload resolves to
 * list_item_transfer_shop_flex. The short forms supply DataBindingUtil.getDefaultComponent().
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

public abstract class ListItemTransferShopFlexBinding extends ViewDataBinding {
  @NonNull
  public final TextView allFlex;

  /**
   * This is a nullable Boolean; the concrete binding treats null as false when it picks the label.
   */
  @Bindable
  protected Boolean mFlex;

  /**
   * allFlex arrives already located by the concrete constructor.
   */
  protected ListItemTransferShopFlexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allFlex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allFlex = allFlex;
  }

  public abstract void setFlex(@Nullable Boolean flex);

  @Nullable
  public Boolean getFlex() {
    return mFlex;
  }

  @NonNull
  public static ListItemTransferShopFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTransferShopFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root, and this binding is still what comes back.
    return ViewDataBinding.<ListItemTransferShopFlexBinding>inflateInternal(inflater, R.layout.list_item_transfer_shop_flex, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTransferShopFlexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTransferShopFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back unattached.
    return ViewDataBinding.<ListItemTransferShopFlexBinding>inflateInternal(inflater, R.layout.list_item_transfer_shop_flex, null, false, component);
  }

  public static ListItemTransferShopFlexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTransferShopFlexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_transfer_shop_flex.
    return (ListItemTransferShopFlexBinding)bind(component, view, R.layout.list_item_transfer_shop_flex);
  }
}
