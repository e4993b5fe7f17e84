/*
 * Typed holder for the views of the list_item_verification_order layout and the PriceItemNodeBean
 * shown in them. Callers get an instance from the static inflate or bind factories. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one, and
 * those hand the layout id to ViewDataBinding. setData is abstract, so the concrete binding
 * decides how a new bean reaches the views, while getData only returns the stored bean.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.bean.PriceItemNodeBean;

public abstract class ListItemVerificationOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardLine;

  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final TextView tvVerificationOrder;

  /**
   * Last bean given to setData, or null before the first call; getData reads it back unchanged.
   */
  @Bindable
  protected PriceItemNodeBean mData;

  /**
   * Only stores the three view references; the root view and the local field count are handled by
   * ViewDataBinding.
   */
  protected ListItemVerificationOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardLine, ConstraintLayout group, TextView tvVerificationOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLine = cardLine;
    this.group = group;
    this.tvVerificationOrder = tvVerificationOrder;
  }

  public abstract void setData(@Nullable PriceItemNodeBean Data);

  @Nullable
  public PriceItemNodeBean getData() {
    return mData;
  }

  @NonNull
  public static ListItemVerificationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVerificationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is false,
    // root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ListItemVerificationOrderBinding>inflateInternal(inflater, R.layout.list_item_verification_order, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVerificationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVerificationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ListItemVerificationOrderBinding>inflateInternal(inflater, R.layout.list_item_verification_order, null, false, component);
  }

  public static ListItemVerificationOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVerificationOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout, because the result is cast to this type.
    return (ListItemVerificationOrderBinding)bind(component, view, R.layout.list_item_verification_order);
  }
}
