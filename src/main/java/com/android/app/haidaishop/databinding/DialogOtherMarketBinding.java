/*
 * Abstract binding for the dialog_other_market layout, holding its close image, market address
 * text, market name field, submit button and title. It declares no bindable variables. The static
 * inflate and bind overloads load or attach the layout through ViewDataBinding using its layout
 * id.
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

public abstract class DialogOtherMarketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView marketAddress;

  @NonNull
  public final AutoEditText marketName;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  /**
   * The five view references are final and assigned once here from the views the subclass passes
   * in.
   */
  protected DialogOtherMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView marketAddress, AutoEditText marketName, TextView submit,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.marketAddress = marketAddress;
    this.marketName = marketName;
    this.submit = submit;
    this.title = title;
  }

  @NonNull
  public static DialogOtherMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtherMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view itself.
    return ViewDataBinding.<DialogOtherMarketBinding>inflateInternal(inflater, R.layout.dialog_other_market, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOtherMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtherMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<DialogOtherMarketBinding>inflateInternal(inflater, R.layout.dialog_other_market, null, false, component);
  }

  public static DialogOtherMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOtherMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must be the root of dialog_other_market for the cast
    // to hold.
    return (DialogOtherMarketBinding)bind(component, view, R.layout.dialog_other_market);
  }
}
