/*
 * Declares the typed view holder for dialog_change_price, which exposes a discount-price
 * AutoEditText and TextView plus six bindable values. These are a ChangePriceVModel, the
 * ChangePriceDialog page and four SpannableString prices for the sailing, taking, package and last
 * taking price. Every setter is abstract, so a subclass decides how a new value is stored and
 * rebound, while each getter just returns its field. The inflate and bind helpers resolve to
 * R.layout.dialog_change_price and use the default DataBindingUtil component when none is given.
 */
package com.android.app.haidaishop.databinding;

import android.text.SpannableString;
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
import com.android.app.haidaishop.bus.home.billing.dialog.ChangePriceDialog;
import com.android.app.haidaishop.mvvm.viewmodel.ChangePriceVModel;
import com.android.app.haidaishop.widget.AutoEditText;

public abstract class DialogChangePriceBinding extends ViewDataBinding {
  @NonNull
  public final AutoEditText etDiscountPrice;

  @NonNull
  public final TextView tvDiscountPrice;

  /**
   * getData and getPage return these fields as last stored, which may be null.
   */
  @Bindable
  protected ChangePriceVModel mData;

  @Bindable
  protected ChangePriceDialog mPage;

  /**
   * Prices are held as SpannableString, so callers can pass styled text rather than plain strings.
   */
  @Bindable
  protected SpannableString mSailingPrice;

  @Bindable
  protected SpannableString mTakingPrice;

  @Bindable
  protected SpannableString mPackagePrice;

  @Bindable
  protected SpannableString mLastTakingPrice;

  /**
   * Only the two discount-price views are kept as fields; the subclass supplies them from its
   * mapped view array.
   */
  protected DialogChangePriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoEditText etDiscountPrice, TextView tvDiscountPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDiscountPrice = etDiscountPrice;
    this.tvDiscountPrice = tvDiscountPrice;
  }

  public abstract void setData(@Nullable ChangePriceVModel Data);

  @Nullable
  public ChangePriceVModel getData() {
    return mData;
  }

  public abstract void setPage(@Nullable ChangePriceDialog Page);

  @Nullable
  public ChangePriceDialog getPage() {
    return mPage;
  }

  public abstract void setSailingPrice(@Nullable SpannableString SailingPrice);

  @Nullable
  public SpannableString getSailingPrice() {
    return mSailingPrice;
  }

  public abstract void setTakingPrice(@Nullable SpannableString TakingPrice);

  @Nullable
  public SpannableString getTakingPrice() {
    return mTakingPrice;
  }

  public abstract void setPackagePrice(@Nullable SpannableString PackagePrice);

  @Nullable
  public SpannableString getPackagePrice() {
    return mPackagePrice;
  }

  public abstract void setLastTakingPrice(@Nullable SpannableString LastTakingPrice);

  @Nullable
  public SpannableString getLastTakingPrice() {
    return mLastTakingPrice;
  }

  @NonNull
  public static DialogChangePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangePriceBinding>inflateInternal(inflater, R.layout.dialog_change_price, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree, which the caller must add
    // itself.
    return ViewDataBinding.<DialogChangePriceBinding>inflateInternal(inflater, R.layout.dialog_change_price, null, false, component);
  }

  public static DialogChangePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangePriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_change_price.
    return (DialogChangePriceBinding)bind(component, view, R.layout.dialog_change_price);
  }
}
