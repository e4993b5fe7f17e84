/*
 * Abstract binding for the dialog_add_new_preferential layout. It declares no view fields or
 * variables, so its only job is to provide static factories that inflate the layout or attach to
 * an already-inflated view and cast the result to this type.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class DialogAddNewPreferentialBinding extends ViewDataBinding {

  /**
   * _localFieldCount is forwarded to the base class as the number of observable slots.
   */
  protected DialogAddNewPreferentialBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAddNewPreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogAddNewPreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for this layout id.
    return (DialogAddNewPreferentialBinding)inflateInternal(inflater, R.layout.dialog_add_new_preferential, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddNewPreferentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogAddNewPreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the root view to a
    // parent.
    return (DialogAddNewPreferentialBinding)inflateInternal(inflater, R.layout.dialog_add_new_preferential, null, false, component);
  }

  public static DialogAddNewPreferentialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogAddNewPreferentialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dialog_add_new_preferential layout; the generic bind matches
    // the layout id to pick the implementation.
    return (DialogAddNewPreferentialBinding)bind(component, view, R.layout.dialog_add_new_preferential);
  }
}
