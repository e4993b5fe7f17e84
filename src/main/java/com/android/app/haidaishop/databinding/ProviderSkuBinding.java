/*
 * Declares the two views and the bindable sku node for the provider_sku layout, and offers static
 * inflate and bind entry points. The subclass supplies setSkuData and the logic that pushes the
 * node into the views.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsSkuNodeBean;

public abstract class ProviderSkuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSkuContainer;

  @NonNull
  public final LinearLayout skuBarLayout;

  /**
   * Written through setSkuData in the subclass, so getSkuData returns null until a node is set.
   */
  @Bindable
  protected GoodsSkuNodeBean mSkuData;

  /**
   * The subclass picks the layout slots that fill both views. _localFieldCount tells the base
   * class how many observable fields it will track.
   */
  protected ProviderSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSkuContainer, LinearLayout skuBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSkuContainer = flSkuContainer;
    this.skuBarLayout = skuBarLayout;
  }

  /**
   * Abstract here; whether and when the views change after a new node depends on the implementing
   * subclass.
   */
  public abstract void setSkuData(@Nullable GoodsSkuNodeBean skuData);

  @Nullable
  public GoodsSkuNodeBean getSkuData() {
    return mSkuData;
  }

  @NonNull
  public static ProviderSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through to inflateInternal with the provider_sku layout id. When root is
   * non-null, attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  @Deprecated
  public static ProviderSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProviderSkuBinding>inflateInternal(inflater, R.layout.provider_sku, root, attachToRoot, component);
  }

  @NonNull
  public static ProviderSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  @Deprecated
  public static ProviderSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProviderSkuBinding>inflateInternal(inflater, R.layout.provider_sku, null, false, component);
  }

  public static ProviderSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view hierarchy already inflated from provider_sku and casts the result to this
   * type.
   */
  @Deprecated
  public static ProviderSkuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProviderSkuBinding)bind(component, view, R.layout.provider_sku);
  }
}
