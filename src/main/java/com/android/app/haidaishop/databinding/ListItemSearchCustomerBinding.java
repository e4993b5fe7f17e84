/*
 * Gives typed access to the views of the list_item_search_customer layout and to the
 * StoreCustomerListItemDo they display. The static inflate and bind methods create an instance for
 * that layout through ViewDataBinding, using DataBindingUtil's default component unless one is
 * passed. The customer is supplied through the abstract setCustomer, which a concrete subclass
 * implements by storing it in mCustomer. getCustomer returns the value set last.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.StoreCustomerListItemDo;
import com.android.app.haidaishop.widget.CircleView;

public abstract class ListItemSearchCustomerBinding extends ViewDataBinding {
  @NonNull
  public final CircleView abbrev;

  @NonNull
  public final CircleView letter;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oweCount;

  @NonNull
  public final ImageView star;

  @NonNull
  public final ConstraintLayout todetailLeft;

  /**
   * Null until setCustomer is called, so getCustomer on a new binding returns null.
   */
  @Bindable
  protected StoreCustomerListItemDo mCustomer;

  /**
   * The view arguments must arrive in the order the subclass passes them, because each one is
   * assigned to the field of the same position.
   */
  protected ListItemSearchCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleView abbrev, CircleView letter, LinearLayout ll, TextView mobile, TextView name,
      TextView oweCount, ImageView star, ConstraintLayout todetailLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abbrev = abbrev;
    this.letter = letter;
    this.ll = ll;
    this.mobile = mobile;
    this.name = name;
    this.oweCount = oweCount;
    this.star = star;
    this.todetailLeft = todetailLeft;
  }

  /**
   * Implementations store the customer, which may be null, and schedule the views to be rebound.
   */
  public abstract void setCustomer(@Nullable StoreCustomerListItemDo customer);

  @Nullable
  public StoreCustomerListItemDo getCustomer() {
    return mCustomer;
  }

  @NonNull
  public static ListItemSearchCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers only choose the parent and
    // whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_search_customer into root, attaching it only when
    // attachToRoot is true, and returns the binding for its root view.
    return ViewDataBinding.<ListItemSearchCustomerBinding>inflateInternal(inflater, R.layout.list_item_search_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated row detached, so the caller adds it where needed.
    return ViewDataBinding.<ListItemSearchCustomerBinding>inflateInternal(inflater, R.layout.list_item_search_customer, null, false, component);
  }

  public static ListItemSearchCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_search_customer, because the binding is looked
    // up by that layout id.
    return (ListItemSearchCustomerBinding)bind(component, view, R.layout.list_item_search_customer);
  }
}
