/*
 * Holds typed references to the views of activity_info_store. These are a status bar view, a
 * toolbar with back image and title, a logo and store name, and a stall group containing stall
 * name, market, stall address, detailed address and phone, each with its own LinearLayout,
 * followed by a create TextView. No bindable variables are declared, so the binding carries only
 * view references and the static inflate and bind factories. Each factory routes
 * R.layout.activity_info_store through ViewDataBinding, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.AutoEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityInfoStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView create;

  /**
   * Stall name, detailed address and phone are AutoEditText fields, while market and stall address
   * are plain TextView fields. Code reading input must use the matching type for each one.
   */
  @NonNull
  public final AutoEditText detailedAddress;

  @NonNull
  public final LinearLayout detailedAddressGroup;

  @NonNull
  public final TextView market;

  @NonNull
  public final LinearLayout marketGroup;

  @NonNull
  public final TextView stallAddress;

  @NonNull
  public final LinearLayout stallAddressGroup;

  @NonNull
  public final RelativeLayout stallGroup;

  @NonNull
  public final CircleImageView stallLogo;

  @NonNull
  public final AutoEditText stallName;

  @NonNull
  public final LinearLayout stallNameGroup;

  @NonNull
  public final AutoEditText stallPhone;

  @NonNull
  public final LinearLayout stallPhoneGroup;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout toolbar;

  /**
   * Parameters are in alphabetical order by field name, and a subclass must pass the mapped views
   * in exactly this order. Swapping two arguments of the same type, such as two LinearLayouts,
   * would still compile but would bind the wrong views.
   */
  protected ActivityInfoStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView create, AutoEditText detailedAddress,
      LinearLayout detailedAddressGroup, TextView market, LinearLayout marketGroup,
      TextView stallAddress, LinearLayout stallAddressGroup, RelativeLayout stallGroup,
      CircleImageView stallLogo, AutoEditText stallName, LinearLayout stallNameGroup,
      AutoEditText stallPhone, LinearLayout stallPhoneGroup, View statusBar, TextView storeName,
      TextView title, FrameLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.create = create;
    this.detailedAddress = detailedAddress;
    this.detailedAddressGroup = detailedAddressGroup;
    this.market = market;
    this.marketGroup = marketGroup;
    this.stallAddress = stallAddress;
    this.stallAddressGroup = stallAddressGroup;
    this.stallGroup = stallGroup;
    this.stallLogo = stallLogo;
    this.stallName = stallName;
    this.stallNameGroup = stallNameGroup;
    this.stallPhone = stallPhone;
    this.stallPhoneGroup = stallPhoneGroup;
    this.statusBar = statusBar;
    this.storeName = storeName;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityInfoStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout params, and attachToRoot true also adds the inflated views to
    // it.
    return ViewDataBinding.<ActivityInfoStoreBinding>inflateInternal(inflater, R.layout.activity_info_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, the same as a null root with attachToRoot false.
    return ViewDataBinding.<ActivityInfoStoreBinding>inflateInternal(inflater, R.layout.activity_info_store, null, false, component);
  }

  public static ActivityInfoStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_info_store hierarchy, and the result is
    // cast to this type.
    return (ActivityInfoStoreBinding)bind(component, view, R.layout.activity_info_store);
  }
}
