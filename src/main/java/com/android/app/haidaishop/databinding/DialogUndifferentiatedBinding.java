/*
 * Holds the cancel, finish and inBtn text views of the dialog_undifferentiated layout, with static
 * factories that inflate the layout or wrap an existing view of it. The short overloads supply
 * DataBindingUtil's default component and hand off to the deprecated ones, which call
 * ViewDataBinding to build the binding.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class DialogUndifferentiatedBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView finish;

  @NonNull
  public final TextView inBtn;

  /**
   * The subclass finds the three text views and passes them in; the superclass keeps the root and
   * the number of observed local fields.
   */
  protected DialogUndifferentiatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView finish, TextView inBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.finish = finish;
    this.inBtn = inBtn;
  }

  @NonNull
  public static DialogUndifferentiatedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUndifferentiatedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUndifferentiatedBinding>inflateInternal(inflater, R.layout.dialog_undifferentiated, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUndifferentiatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUndifferentiatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root, so its layout params are
    // not resolved against a container.
    return ViewDataBinding.<DialogUndifferentiatedBinding>inflateInternal(inflater, R.layout.dialog_undifferentiated, null, false, component);
  }

  public static DialogUndifferentiatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUndifferentiatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_undifferentiated layout, because the
    // layout id selects the binding type.
    return (DialogUndifferentiatedBinding)bind(component, view, R.layout.dialog_undifferentiated);
  }
}
