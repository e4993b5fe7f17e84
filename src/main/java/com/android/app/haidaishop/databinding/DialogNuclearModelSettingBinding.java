/*
 * Declares the binding for the dialog_nuclear_model_setting layout: three TextViews (tvEarliest,
 * tvManual, tvRecent) and two bindable variables, a NuclearVModel as data and a
 * NuclearModelSettingDialog as page. The getters return the stored fields, and the setters are
 * abstract so a concrete subclass can record each change and schedule a rebind. Both variables
 * start null and stay null until their setters run. Static inflate and bind overloads create the
 * binding, and all of them route to ViewDataBinding with this layout's resource id.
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
import com.android.app.haidaishop.bus.home.store.tool.activity.dialog.NuclearModelSettingDialog;
import com.android.app.haidaishop.mvvm.viewmodel.NuclearVModel;

public abstract class DialogNuclearModelSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEarliest;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final TextView tvRecent;

  @Bindable
  protected NuclearVModel mData;

  @Bindable
  protected NuclearModelSettingDialog mPage;

  /**
   * The views arrive already located, so the constructor only hands the shared arguments to
   * ViewDataBinding and keeps the three TextView references.
   */
  protected DialogNuclearModelSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvEarliest, TextView tvManual, TextView tvRecent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEarliest = tvEarliest;
    this.tvManual = tvManual;
    this.tvRecent = tvRecent;
  }

  public NuclearVModel getData() {
    return mData;
  }

  public NuclearModelSettingDialog getPage() {
    return mPage;
  }

  /**
   * Both setters accept null, so a caller can clear a variable, after which getData or getPage
   * returns null.
   */
  public abstract void setData(@Nullable NuclearVModel Data);

  public abstract void setPage(@Nullable NuclearModelSettingDialog Page);

  @NonNull
  public static DialogNuclearModelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNuclearModelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNuclearModelSettingBinding>inflateInternal(inflater, R.layout.dialog_nuclear_model_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNuclearModelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent while using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNuclearModelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNuclearModelSettingBinding>inflateInternal(inflater, R.layout.dialog_nuclear_model_setting, null, false, component);
  }

  public static DialogNuclearModelSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNuclearModelSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // When reached from bind(View), the component here is DataBindingUtil.getDefaultComponent().
    return (DialogNuclearModelSettingBinding)bind(component, view, R.layout.dialog_nuclear_model_setting);
  }
}
