/*
 * Binds the list_item_billing_remark layout to typed view fields. The static inflate and bind
 * methods pass the layout resource to ViewDataBinding, which builds the concrete binding and hands
 * the content text view and the delete image view to the constructor. The inflate and bind forms
 * without a component argument use DataBindingUtil's default component, and the deprecated forms
 * take one explicitly.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class ListItemBillingRemarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView delete;

  /**
   * Stores the views picked out of the layout. The fields are final, so they point at the same
   * view objects for the binding's whole life.
   */
  protected ListItemBillingRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.delete = delete;
  }

  @NonNull
  public static ListItemBillingRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBillingRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBillingRemarkBinding>inflateInternal(inflater, R.layout.list_item_billing_remark, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBillingRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBillingRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view's layout params are not resolved against any container and
    // the view is not attached, so the caller must add it to a parent.
    return ViewDataBinding.<ListItemBillingRemarkBinding>inflateInternal(inflater, R.layout.list_item_billing_remark, null, false, component);
  }

  public static ListItemBillingRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBillingRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from list_item_billing_remark. The layout id passed
    // here is how ViewDataBinding picks the matching binding class.
    return (ListItemBillingRemarkBinding)bind(component, view, R.layout.list_item_billing_remark);
  }
}
