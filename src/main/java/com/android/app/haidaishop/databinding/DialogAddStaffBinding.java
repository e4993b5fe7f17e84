/*
 * Abstract binding for the dialog_add_staff layout. It exposes the input edit text and the phone
 * text view, and holds one bindable variable, the after-text-change callback for the input. The
 * subclass implements the setter so that assigning the callback marks the binding dirty and
 * attaches it on the next bind. Static factories inflate the layout or bind an existing view.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.AutoEditText;

public abstract class DialogAddStaffBinding extends ViewDataBinding {

  @NonNull
  public final AutoEditText etInput;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected TextViewBindingAdapter.AfterTextChanged mInputChange;

  protected DialogAddStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoEditText etInput, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvPhone = tvPhone;
  }

  /**
   * The implementation stores the value and schedules a rebind, so the watcher change is not
   * immediate.
   */
  public abstract void setInputChange(@Nullable TextViewBindingAdapter.AfterTextChanged InputChange);

  @Nullable
  public TextViewBindingAdapter.AfterTextChanged getInputChange() {
    // Returns the last callback passed to setInputChange, or null if none has been set.
    return mInputChange;
  }

  @NonNull
  public static DialogAddStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogAddStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal creates the implementation registered for
    // dialog_add_staff.
    return (DialogAddStaffBinding)inflateInternal(inflater, R.layout.dialog_add_staff, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogAddStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller gets a root with no parent and must attach it themselves.
    return (DialogAddStaffBinding)inflateInternal(inflater, R.layout.dialog_add_staff, null, false, component);
  }

  public static DialogAddStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogAddStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_add_staff layout.
    return (DialogAddStaffBinding)bind(component, view, R.layout.dialog_add_staff);
  }
}
