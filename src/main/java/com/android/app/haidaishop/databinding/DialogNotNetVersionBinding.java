/*
 * Declares the binding for the dialog_not_net_version layout: two TextViews, back and toOffline,
 * plus a bindable Integer type that decides what the dialog shows. Reads go through getType, which
 * returns the stored field, while writes go through the abstract setType, so the concrete subclass
 * can mark the binding dirty and schedule a rebind. Creation follows the same pattern as the other
 * bindings, with inflate and bind overloads ending in inflateInternal or bind with
 * R.layout.dialog_not_net_version.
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

public abstract class DialogNotNetVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView toOffline;

  /**
   * Null until setType is first called, and protected so the implementing subclass can assign it.
   */
  @Bindable
  protected Integer mType;

  protected DialogNotNetVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView toOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.toOffline = toOffline;
  }

  public Integer getType() {
    return mType;
  }

  /**
   * Abstract so that storing the value can be paired with the subclass's dirty-flag and rebind
   * bookkeeping.
   */
  public abstract void setType(@Nullable Integer Type);

  @NonNull
  public static DialogNotNetVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotNetVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotNetVersionBinding>inflateInternal(inflater, R.layout.dialog_not_net_version, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotNetVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotNetVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNotNetVersionBinding>inflateInternal(inflater, R.layout.dialog_not_net_version, null, false, component);
  }

  public static DialogNotNetVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotNetVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for a view inflated from this layout.
    return (DialogNotNetVersionBinding)bind(component, view, R.layout.dialog_not_net_version);
  }
}
