/*
 * Declares the typed binding for card_client_layout. It exposes the userLogo view and three
 * bindable variables: customer, canceled flag and owed-amount text. Setters are left to the
 * implementing class; getters return the stored fields. The static inflate and bind methods end in
 * inflateInternal or bind with the card_client_layout resource, using the default component when
 * none is given.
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
import com.android.app.haidaishop.service.data.StoreCustomerDo;

public abstract class CardClientLayoutBinding extends ViewDataBinding {
  public final TextView userLogo;

  @Bindable
  protected StoreCustomerDo mCustomer;

  @Bindable
  protected Boolean mIsCanceled;

  @Bindable
  protected String mOweAmount;

  /**
   * _localFieldCount is the number of observed fields and goes straight to ViewDataBinding; the
   * implementation passes 0.
   */
  protected CardClientLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userLogo = userLogo;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than updating views
   * at once.
   */
  public abstract void setCustomer(StoreCustomerDo customer);

  public StoreCustomerDo getCustomer() {
    return mCustomer;
  }

  public abstract void setIsCanceled(Boolean isCanceled);

  public Boolean getIsCanceled() {
    return mIsCanceled;
  }

  public abstract void setOweAmount(String oweAmount);

  public String getOweAmount() {
    return mOweAmount;
  }

  @NonNull
  public static CardClientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardClientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardClientLayoutBinding>inflateInternal(inflater, R.layout.card_client_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardClientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardClientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<CardClientLayoutBinding>inflateInternal(inflater, R.layout.card_client_layout, null, false, component);
  }

  public static CardClientLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardClientLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from card_client_layout.
    return (CardClientLayoutBinding)bind(component, view, R.layout.card_client_layout);
  }
}
