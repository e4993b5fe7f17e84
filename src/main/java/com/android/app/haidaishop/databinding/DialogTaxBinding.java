/*
 * Gives typed access to the close image, the submit and title texts and the AutoEditText field
 * called zero in the dialog_tax layout. It also offers static factories that inflate the layout or
 * bind an existing view of it. The short overloads add DataBindingUtil's default component and
 * forward to the deprecated ones, which call ViewDataBinding.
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
import com.android.app.haidaishop.widget.AutoEditText;

public abstract class DialogTaxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final AutoEditText zero;

  /**
   * The view references are handed in by the subclass and never reassigned; _localFieldCount tells
   * the superclass how many observable fields it must track.
   */
  protected DialogTaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView submit, TextView title, AutoEditText zero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.submit = submit;
    this.title = title;
    this.zero = zero;
  }

  @NonNull
  public static DialogTaxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout becomes a child of root; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaxBinding>inflateInternal(inflater, R.layout.dialog_tax, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the returned root is unattached and its layout params are not
    // resolved against any container.
    return ViewDataBinding.<DialogTaxBinding>inflateInternal(inflater, R.layout.dialog_tax, null, false, component);
  }

  public static DialogTaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_tax layout for this cast to succeed, since the layout
    // id selects the binding built.
    return (DialogTaxBinding)bind(component, view, R.layout.dialog_tax);
  }
}
