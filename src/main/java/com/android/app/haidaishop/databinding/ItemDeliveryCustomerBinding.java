/*
 * Declares the typed binding for the item_delivery_customer layout. It exposes the container, the
 * selection image and three text views as final fields. It also holds four bindable values: a
 * customer data bean, a styled text, an expand flag and a selected flag. The setters are abstract
 * so the subclass can mark changed values for refresh, and the getters return the stored fields
 * unchanged. The static inflate and bind overloads create an instance from the layout or attach
 * one to an existing view, using the default binding component when none is passed.
 */
package com.android.app.haidaishop.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.delivery.adapter.bean.CustomerInfoNodeBean;

public abstract class ItemDeliveryCustomerBinding extends ViewDataBinding {
  @Bindable
  protected CustomerInfoNodeBean mData;

  /**
   * Kept as a SpannableString so spans applied by the caller reach the bound text view along with
   * the characters.
   */
  @Bindable
  protected SpannableString mText;

  @Bindable
  protected boolean mFlex;

  @Bindable
  protected boolean mSelected;

  public final ConstraintLayout clCustomerContainer;

  public final ImageView ivCustomerSelected;

  public final TextView tvAllExpansion;

  public final TextView tvDeliveryInfo;

  public final TextView tvStaffAvatar;

  /**
   * Each view argument is stored in a final field and cannot be swapped later; the subclass
   * resolves them from the inflated layout before calling this.
   */
  protected ItemDeliveryCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCustomerContainer, ImageView ivCustomerSelected,
      TextView tvAllExpansion, TextView tvDeliveryInfo, TextView tvStaffAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustomerContainer = clCustomerContainer;
    this.ivCustomerSelected = ivCustomerSelected;
    this.tvAllExpansion = tvAllExpansion;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvStaffAvatar = tvStaffAvatar;
  }

  public abstract void setData(@Nullable CustomerInfoNodeBean Data);

  @Nullable
  public CustomerInfoNodeBean getData() {
    return mData;
  }

  public abstract void setText(@Nullable SpannableString Text);

  @Nullable
  public SpannableString getText() {
    return mText;
  }

  /**
   * The subclass uses this flag to choose between expanded and collapsed presentation in its bind
   * pass.
   */
  public abstract void setFlex(boolean Flex);

  public boolean getFlex() {
    return mFlex;
  }

  public abstract void setSelected(boolean Selected);

  public boolean getSelected() {
    return mSelected;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(), so callers need no component of their
   * own.
   */
  @NonNull
  public static ItemDeliveryCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryCustomerBinding>inflateInternal(inflater, R.layout.item_delivery_customer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving it to the caller to add the root view
   * where needed.
   */
  @NonNull
  public static ItemDeliveryCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryCustomerBinding>inflateInternal(inflater, R.layout.item_delivery_customer, null, false, component);
  }

  /**
   * Casts the library result to this type; the view is expected to come from the
   * item_delivery_customer layout.
   */
  public static ItemDeliveryCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeliveryCustomerBinding)bind(component, view, R.layout.item_delivery_customer);
  }
}
