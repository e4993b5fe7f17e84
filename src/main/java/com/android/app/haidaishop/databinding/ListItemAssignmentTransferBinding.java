/*
 * Holds direct references to the logo, text and typeName views of list_item_assignment_transfer,
 * with static factories that inflate that layout or wrap an already inflated view. No bindable
 * variable is declared, so callers set view content through the public fields after getting the
 * instance.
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

public abstract class ListItemAssignmentTransferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView typeName;

  /**
   * Subclasses supply the three views already found in the inflated layout. They are stored in
   * final fields, so they can't be swapped after construction.
   */
  protected ListItemAssignmentTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logo, TextView text, TextView typeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.text = text;
    this.typeName = typeName;
  }

  @NonNull
  public static ListItemAssignmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which stays null unless the app installs
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAssignmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAssignmentTransferBinding>inflateInternal(inflater, R.layout.list_item_assignment_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAssignmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAssignmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate a detached root, which the caller must add to a container.
    return ViewDataBinding.<ListItemAssignmentTransferBinding>inflateInternal(inflater, R.layout.list_item_assignment_transfer, null, false, component);
  }

  public static ListItemAssignmentTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAssignmentTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view tree already inflated from list_item_assignment_transfer instead of
    // inflating it again, and casts the generic result to this type.
    return (ListItemAssignmentTransferBinding)bind(component, view, R.layout.list_item_assignment_transfer);
  }
}
