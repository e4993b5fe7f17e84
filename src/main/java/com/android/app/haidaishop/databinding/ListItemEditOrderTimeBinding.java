/*
 * Declares the edit-order-time row binding over list_item_edit_order_time, with two bindable
 * variables (a String in mData and a boolean in mSelect) and no view fields. The static inflate
 * and bind methods route to ViewDataBinding with that layout resource. setData and setSelect are
 * abstract so the concrete binding can store each value, mark it dirty and schedule a rebind,
 * while the getters return the stored fields.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class ListItemEditOrderTimeBinding extends ViewDataBinding {
  @Bindable
  protected String mData;

  /**
   * A primitive, so getSelect returns false until setSelect is first called.
   */
  @Bindable
  protected boolean mSelect;

  /**
   * No view references are passed up, since this binding exposes no public view fields.
   */
  protected ListItemEditOrderTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable String Data);

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setSelect(boolean Select);

  public boolean getSelect() {
    return mSelect;
  }

  @NonNull
  public static ListItemEditOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEditOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEditOrderTimeBinding>inflateInternal(inflater, R.layout.list_item_edit_order_time, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEditOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEditOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemEditOrderTimeBinding>inflateInternal(inflater, R.layout.list_item_edit_order_time, null, false, component);
  }

  public static ListItemEditOrderTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEditOrderTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_edit_order_time.
    return (ListItemEditOrderTimeBinding)bind(component, view, R.layout.list_item_edit_order_time);
  }
}
