/*
 * Exposes the affirm text, close image, the text view called zero and the two AutoEditText fields
 * zeroOne and zeroTwo of the dialog_tax_deprecated layout. Static factories either inflate that
 * layout or wrap an existing root view of it. The short overloads supply DataBindingUtil's default
 * component and delegate to the deprecated overloads, which do the work in ViewDataBinding.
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

/**
 * Unlike DialogTaxBinding, the field named zero here is a plain TextView, while the editable
 * inputs are zeroOne and zeroTwo.
 */
public abstract class DialogTaxDeprecatedBinding extends ViewDataBinding {
  @NonNull
  public final TextView affirm;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView zero;

  @NonNull
  public final AutoEditText zeroOne;

  @NonNull
  public final AutoEditText zeroTwo;

  /**
   * The subclass locates the views and passes them in; the superclass records the root and how
   * many observable local fields it must watch.
   */
  protected DialogTaxDeprecatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView affirm, ImageView close, TextView zero, AutoEditText zeroOne, AutoEditText zeroTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affirm = affirm;
    this.close = close;
    this.zero = zero;
    this.zeroOne = zeroOne;
    this.zeroTwo = zeroTwo;
  }

  @NonNull
  public static DialogTaxDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added under root immediately; otherwise root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaxDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaxDeprecatedBinding>inflateInternal(inflater, R.layout.dialog_tax_deprecated, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaxDeprecatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaxDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned unattached, so its layout
    // params are not resolved against a container.
    return ViewDataBinding.<DialogTaxDeprecatedBinding>inflateInternal(inflater, R.layout.dialog_tax_deprecated, null, false, component);
  }

  public static DialogTaxDeprecatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaxDeprecatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a dialog_tax_deprecated layout, because that
    // layout id chooses the binding type.
    return (DialogTaxDeprecatedBinding)bind(component, view, R.layout.dialog_tax_deprecated);
  }
}
