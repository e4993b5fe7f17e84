/*
 * Exposes the affirm text, the AutoEditText content field and a RadioGroup with its positive and
 * negative buttons from the dialog_wipe_zero layout. Static factories either inflate that layout
 * or bind an existing root view of it. The short overloads add DataBindingUtil's default component
 * and forward to the deprecated ones, which do the work through ViewDataBinding.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.AutoEditText;

public abstract class DialogWipeZeroBinding extends ViewDataBinding {
  @NonNull
  public final TextView affirm;

  @NonNull
  public final AutoEditText content;

  @NonNull
  public final RadioButton negative;

  /**
   * positive and negative are kept as separate fields as well as radioGroup, so callers can check
   * or test either button directly instead of going through the group.
   */
  @NonNull
  public final RadioButton positive;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The subclass passes in the located views; the superclass keeps the root and the observed local
   * field count.
   */
  protected DialogWipeZeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView affirm, AutoEditText content, RadioButton negative, RadioButton positive,
      RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affirm = affirm;
    this.content = content;
    this.negative = negative;
    this.positive = positive;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static DialogWipeZeroBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added under root immediately; with false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWipeZeroBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWipeZeroBinding>inflateInternal(inflater, R.layout.dialog_wipe_zero, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWipeZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWipeZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent returns an unattached root whose layout params are not resolved against a
    // container.
    return ViewDataBinding.<DialogWipeZeroBinding>inflateInternal(inflater, R.layout.dialog_wipe_zero, null, false, component);
  }

  public static DialogWipeZeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWipeZeroBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_wipe_zero layout for this cast to hold, because the
    // layout id picks the binding type.
    return (DialogWipeZeroBinding)bind(component, view, R.layout.dialog_wipe_zero);
  }
}
