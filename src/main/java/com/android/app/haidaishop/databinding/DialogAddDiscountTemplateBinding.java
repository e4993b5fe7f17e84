/*
 * Declares the binding type for the dialog_add_discount_template resource. It exposes the layouts
 * dissPriceLayout, numLayout and priceLayout, the two AutoEditText inputs and their symbol labels
 * as final fields. It also holds two bindable variables: an AddDiscountTemplateVModel as data and
 * an AddDiscountTemplateDialog as page. Their setters are abstract and supplied by a subclass,
 * while the getters return whatever was last set. The static inflate and bind overloads map
 * R.layout.dialog_add_discount_template, and the shorter ones pass DataBindingUtil's default
 * component.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.store.tool.activity.dialog.AddDiscountTemplateDialog;
import com.android.app.haidaishop.mvvm.viewmodel.AddDiscountTemplateVModel;
import com.android.app.haidaishop.widget.AutoEditText;

public abstract class DialogAddDiscountTemplateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dissPriceLayout;

  @NonNull
  public final AutoEditText etDiscountPrice;

  @NonNull
  public final AutoEditText etTotalPrice;

  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView tvDiscountPriceSymbol;

  @NonNull
  public final TextView tvTotalPriceSymbol;

  @Bindable
  protected AddDiscountTemplateVModel mData;

  @Bindable
  protected AddDiscountTemplateDialog mPage;

  /**
   * Every view argument is stored unchanged, so the order in which a subclass passes the views
   * must match this parameter order.
   */
  protected DialogAddDiscountTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dissPriceLayout, AutoEditText etDiscountPrice,
      AutoEditText etTotalPrice, LinearLayout numLayout, LinearLayout priceLayout,
      TextView tvDiscountPriceSymbol, TextView tvTotalPriceSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dissPriceLayout = dissPriceLayout;
    this.etDiscountPrice = etDiscountPrice;
    this.etTotalPrice = etTotalPrice;
    this.numLayout = numLayout;
    this.priceLayout = priceLayout;
    this.tvDiscountPriceSymbol = tvDiscountPriceSymbol;
    this.tvTotalPriceSymbol = tvTotalPriceSymbol;
  }

  public abstract void setData(@Nullable AddDiscountTemplateVModel data);

  @Nullable
  public AddDiscountTemplateVModel getData() {
    return mData;
  }

  public abstract void setPage(@Nullable AddDiscountTemplateDialog page);

  @Nullable
  public AddDiscountTemplateDialog getPage() {
    return mPage;
  }

  /**
   * Passing attachToRoot as true adds the inflated view to root, while false only borrows root's
   * layout parameters.
   */
  @NonNull
  public static DialogAddDiscountTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddDiscountTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddDiscountTemplateBinding>inflateInternal(inflater, R.layout.dialog_add_discount_template, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddDiscountTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddDiscountTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view comes back detached.
    return ViewDataBinding.<DialogAddDiscountTemplateBinding>inflateInternal(inflater, R.layout.dialog_add_discount_template, null, false, component);
  }

  public static DialogAddDiscountTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddDiscountTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_add_discount_template inflation.
    return (DialogAddDiscountTemplateBinding)bind(component, view, R.layout.dialog_add_discount_template);
  }
}
