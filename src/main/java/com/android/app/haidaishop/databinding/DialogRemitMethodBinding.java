/*
 * Holds the five views of the remit-method dialog layout: a close image, a RecyclerView list, and
 * submit, tip and title texts. Static factory methods inflate R.layout.dialog_remit_method or
 * attach to a view already inflated from it. No bindable variables are declared, so content
 * reaches these views only through the public fields. The overloads without a component fill in
 * DataBindingUtil's default component before delegating.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;

public abstract class DialogRemitMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * Protected; instances come from the inflate and bind methods, which pass the views found in the
   * inflated layout.
   */
  protected DialogRemitMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RecyclerView listView, TextView submit, TextView tip, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.listView = listView;
    this.submit = submit;
    this.tip = tip;
    this.title = title;
  }

  @NonNull
  public static DialogRemitMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemitMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRemitMethodBinding>inflateInternal(inflater, R.layout.dialog_remit_method, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemitMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemitMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent, so the caller adds the returned root itself.
    return ViewDataBinding.<DialogRemitMethodBinding>inflateInternal(inflater, R.layout.dialog_remit_method, null, false, component);
  }

  public static DialogRemitMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemitMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.dialog_remit_method.
    return (DialogRemitMethodBinding)bind(component, view, R.layout.dialog_remit_method);
  }
}
