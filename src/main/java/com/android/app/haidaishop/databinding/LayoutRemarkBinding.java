/*
 * Declares the binding for layout_remark. It holds a view named line2, three nested bindings of
 * type ListItemBillingRemarkBinding, a remark button text view and a LinearLayout named
 * remarkGroup. It declares no bindable variables, so anything displayed must be set on these views
 * or the nested bindings directly. Static inflate and bind factories create it from a fresh
 * inflation or from a view already inflated from that layout.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class LayoutRemarkBinding extends ViewDataBinding {
  @NonNull
  public final View line2;

  @NonNull
  public final ListItemBillingRemarkBinding remark1;

  @NonNull
  public final ListItemBillingRemarkBinding remark2;

  @NonNull
  public final ListItemBillingRemarkBinding remark3;

  @NonNull
  public final TextView remarkBtn;

  @NonNull
  public final LinearLayout remarkGroup;

  /**
   * The three remark bindings arrive as separate objects, one per nested layout. The views of each
   * are reached through that binding's getRoot().
   */
  protected LayoutRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line2, ListItemBillingRemarkBinding remark1, ListItemBillingRemarkBinding remark2,
      ListItemBillingRemarkBinding remark3, TextView remarkBtn, LinearLayout remarkGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line2 = line2;
    this.remark1 = remark1;
    this.remark2 = remark2;
    this.remark3 = remark3;
    this.remarkBtn = remarkBtn;
    this.remarkGroup = remarkGroup;
  }

  /**
   * Delegates using the default binding component. When attachToRoot is true, the inflated view is
   * added to root.
   */
  @NonNull
  public static LayoutRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_remark and returns its binding, including the
    // nested remark bindings, cast to this type.
    return ViewDataBinding.<LayoutRemarkBinding>inflateInternal(inflater, R.layout.layout_remark, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<LayoutRemarkBinding>inflateInternal(inflater, R.layout.layout_remark, null, false, component);
  }

  /**
   * Expects a view inflated from layout_remark, since the cast below relies on that layout.
   */
  public static LayoutRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRemarkBinding)bind(component, view, R.layout.layout_remark);
  }
}
