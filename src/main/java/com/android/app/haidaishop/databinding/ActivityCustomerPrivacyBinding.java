/*
 * Exposes the customer privacy layout: a container view and the binding of an included title
 * layout, with no bindable variables of its own. Every inflate and bind overload resolves the same
 * layout resource through ViewDataBinding and returns the concrete subclass with both fields set.
 * Callers reach the title's views and variables through includeTitle.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class ActivityCustomerPrivacyBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the title layout's own views are reached through it.
   */
  @NonNull
  public final LayoutTitle02Binding includeTitle;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * The local field count lets the base class track the included binding as an observed field.
   */
  protected ActivityCustomerPrivacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitle02Binding includeTitle, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.llContainer = llContainer;
  }

  @NonNull
  public static ActivityCustomerPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A component given here is passed with this layout's resource id straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerPrivacyBinding>inflateInternal(inflater, R.layout.activity_customer_privacy, root, attachToRoot, component);
  }

  /**
   * Default-component inflate with no parent and no attach.
   */
  @NonNull
  public static ActivityCustomerPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerPrivacyBinding>inflateInternal(inflater, R.layout.activity_customer_privacy, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated.
   */
  public static ActivityCustomerPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomerPrivacyBinding)bind(component, view, R.layout.activity_customer_privacy);
  }
}
