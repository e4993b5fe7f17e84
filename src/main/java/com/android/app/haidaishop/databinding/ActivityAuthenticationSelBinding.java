/*
 * Holds typed references to the views of the activity_authentication_sel layout and provides
 * static entry points that inflate that layout or attach to an already inflated view. The fifteen
 * final view fields are filled once through the protected constructor, which a concrete subclass
 * calls with the views it has located. The layout declares no bindable variables, so there are no
 * getters or setters. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.app.haidaishop.R;

public abstract class ActivityAuthenticationSelBinding extends ViewDataBinding {
  public final ImageView bossLogo;

  public final TextView copyLink;

  public final TextView copyPhone;

  public final TextView createStore;

  public final TextView financeLink;

  public final ImageView financeLogo;

  public final RelativeLayout financeLogoGroup;

  public final CardView itemBoss;

  public final CardView itemFinance;

  public final CardView itemStoreStaff;

  public final SwipeRefreshLayout refreshLayout;

  public final RelativeLayout stallLogoGroup;

  public final TextView stallPhone;

  public final ImageView storeStaffLogo;

  public final ImageView toSetting;

  /**
   * The argument order is fixed by this signature, not by the views' positions in the layout, so a
   * subclass must cast each located view to the matching parameter. _localFieldCount tells the
   * base class how many observable fields it has to track.
   */
  protected ActivityAuthenticationSelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bossLogo, TextView copyLink, TextView copyPhone,
      TextView createStore, TextView financeLink, ImageView financeLogo,
      RelativeLayout financeLogoGroup, CardView itemBoss, CardView itemFinance,
      CardView itemStoreStaff, SwipeRefreshLayout refreshLayout, RelativeLayout stallLogoGroup,
      TextView stallPhone, ImageView storeStaffLogo, ImageView toSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bossLogo = bossLogo;
    this.copyLink = copyLink;
    this.copyPhone = copyPhone;
    this.createStore = createStore;
    this.financeLink = financeLink;
    this.financeLogo = financeLogo;
    this.financeLogoGroup = financeLogoGroup;
    this.itemBoss = itemBoss;
    this.itemFinance = itemFinance;
    this.itemStoreStaff = itemStoreStaff;
    this.refreshLayout = refreshLayout;
    this.stallLogoGroup = stallLogoGroup;
    this.stallPhone = stallPhone;
    this.storeStaffLogo = storeStaffLogo;
    this.toSetting = toSetting;
  }

  @NonNull
  public static ActivityAuthenticationSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers get whatever DataBindingComponent was
    // registered globally through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned unattached, while root, if given,
    // still supplies its layout params.
    return ViewDataBinding.<ActivityAuthenticationSelBinding>inflateInternal(inflater, R.layout.activity_authentication_sel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<ActivityAuthenticationSelBinding>inflateInternal(inflater, R.layout.activity_authentication_sel, null, false, component);
  }

  public static ActivityAuthenticationSelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationSelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from inflating activity_authentication_sel.
    return (ActivityAuthenticationSelBinding)bind(component, view, R.layout.activity_authentication_sel);
  }
}
