/*
 * Binding for the item_remit_record_method layout; it exposes no view fields and only one bindable
 * RemitRecordMethodNode. The static inflate overloads fall back to DataBindingUtil's default
 * component when none is given and delegate to ViewDataBinding.inflateInternal with that layout
 * id. bind wraps an existing root of the same layout. A subclass implements setNode to store the
 * node and schedule a refresh, and getNode returns the last node stored, or null.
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
import com.android.app.haidaishop.bus.sale.adapter.bean.RemitRecordMethodNode;

public abstract class ItemRemitRecordMethodBinding extends ViewDataBinding {
  @Bindable
  protected RemitRecordMethodNode mNode;

  /**
   * No views are passed in, because the subclass keeps its own private view references.
   */
  protected ItemRemitRecordMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNode(@Nullable RemitRecordMethodNode node);

  @Nullable
  public RemitRecordMethodNode getNode() {
    return mNode;
  }

  @NonNull
  public static ItemRemitRecordMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemitRecordMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRemitRecordMethodBinding>inflateInternal(inflater, R.layout.item_remit_record_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRemitRecordMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemitRecordMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach getRoot() to a container
    // itself.
    return ViewDataBinding.<ItemRemitRecordMethodBinding>inflateInternal(inflater, R.layout.item_remit_record_method, null, false, component);
  }

  public static ItemRemitRecordMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemitRecordMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_remit_record_method layout.
    return (ItemRemitRecordMethodBinding)bind(component, view, R.layout.item_remit_record_method);
  }
}
