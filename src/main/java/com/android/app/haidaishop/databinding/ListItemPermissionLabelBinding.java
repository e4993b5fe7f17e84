/*
 * Declares the bindable surface of the permission label row: the tag ImageView, the protected
 * mData holder for a SysPermissionDetailDo, and static factories that inflate or attach the
 * list_item_permission_label layout. Every factory path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Subclasses must implement setData so that storing
 * mData also schedules a rebind.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.SysPermissionDetailDo;

public abstract class ListItemPermissionLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tag;

  @Bindable
  protected SysPermissionDetailDo mData;

  protected ListItemPermissionLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tag = tag;
  }

  /**
   * Implementations store the value and mark the binding dirty; writing mData directly would not
   * refresh the views.
   */
  public abstract void setData(@Nullable SysPermissionDetailDo Data);

  @Nullable
  public SysPermissionDetailDo getData() {
    // Returns whatever setData last stored, or null before the first call.
    return mData;
  }

  @NonNull
  public static ListItemPermissionLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil; the four-argument form takes
    // an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPermissionLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPermissionLabelBinding>inflateInternal(inflater, R.layout.list_item_permission_label, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPermissionLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPermissionLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ListItemPermissionLabelBinding>inflateInternal(inflater, R.layout.list_item_permission_label, null, false, component);
  }

  public static ListItemPermissionLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPermissionLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ListItemPermissionLabelBinding)bind(component, view, R.layout.list_item_permission_label);
  }
}
