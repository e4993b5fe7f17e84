/*
 * Declares the binding for the company staff layout. It exposes a back ImageView, a TabLayout and
 * a ViewPager, has no data variables, and offers inflate and bind factories for that layout.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.app.haidaishop.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCompanyStaffBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Stores the three views taken from the inflated tree in final fields; the local field count is
   * passed through to ViewDataBinding unchanged.
   */
  protected ActivityCompanyStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TabLayout tlTab, ViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tlTab = tlTab;
    this.vpContainer = vpContainer;
  }

  /**
   * The overloads without a component use DataBindingUtil.getDefaultComponent(), and all of them
   * inflate R.layout.activity_company_staff through inflateInternal.
   */
  @NonNull
  public static ActivityCompanyStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyStaffBinding>inflateInternal(inflater, R.layout.activity_company_staff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached, without parent layout
    // parameters.
    return ViewDataBinding.<ActivityCompanyStaffBinding>inflateInternal(inflater, R.layout.activity_company_staff, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one, and casts
   * the result to this type.
   */
  public static ActivityCompanyStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyStaffBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompanyStaffBinding)bind(component, view, R.layout.activity_company_staff);
  }
}
