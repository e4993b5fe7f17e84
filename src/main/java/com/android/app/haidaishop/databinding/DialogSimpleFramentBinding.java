/*
 * Declares the binding type for the simple dialog layout: handles for the confirm button, the
 * close icon and the content FrameLayout, plus two bindable values, the owning
 * SimpleDialogFragment and an enable flag. The setters are abstract, so the concrete subclass
 * stores the values and schedules the rebind that pushes them to the views. The static inflate and
 * bind overloads pass DataBindingUtil.getDefaultComponent() when no component is given, and
 * resolve R.layout.dialog_simple_frament.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.SimpleDialogFragment;

public abstract class DialogSimpleFramentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView close;

  /**
   * The frame given the fl_container id, which has no expression in the layout.
   */
  @NonNull
  public final FrameLayout flContainer;

  @Bindable
  protected SimpleDialogFragment mDialog;

  @Bindable
  protected boolean mEnable;

  protected DialogSimpleFramentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ImageView close, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.close = close;
    this.flContainer = flContainer;
  }

  /**
   * The subclass records the dialog, marks it dirty and requests a rebind.
   */
  public abstract void setDialog(@Nullable SimpleDialogFragment dialog);

  @Nullable
  public SimpleDialogFragment getDialog() {
    return mDialog;
  }

  /**
   * 获取是否可以
   */
  public boolean getEnable() {
    return mEnable;
  }

  /**
   * The subclass records the flag, which is later applied to btnConfirm's enabled state.
   */
  public abstract void setEnable(boolean enable);

  @NonNull
  public static DialogSimpleFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogSimpleFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // typed binding.
    return ViewDataBinding.<DialogSimpleFramentBinding>inflateInternal(inflater, R.layout.dialog_simple_frament, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSimpleFramentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogSimpleFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view that has not yet been attached.
    return ViewDataBinding.<DialogSimpleFramentBinding>inflateInternal(inflater, R.layout.dialog_simple_frament, null, false, component);
  }

  public static DialogSimpleFramentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogSimpleFramentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_simple_frament layout.
    return (DialogSimpleFramentBinding) bind(component, view, R.layout.dialog_simple_frament);
  }
}
