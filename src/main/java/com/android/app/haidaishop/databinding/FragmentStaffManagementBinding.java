/*
 * Declares the typed view handle for the staff-management layout: a refresh layout, a RecyclerView
 * and two text views, tvAddStaff and tvStaffCount. Two bindable variables, a primitive permission
 * flag and a SpannableString count, are stored in protected fields. Their setters are abstract and
 * must be supplied by a concrete subclass, and the getters return the fields as stored. The static
 * inflate and bind overloads resolve to R.layout.fragment_staff_management.
 */
package com.android.app.haidaishop.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentStaffManagementBinding extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvCustomerDept;

  public final TextView tvAddStaff;

  public final TextView tvStaffCount;

  /**
   * A primitive, so it starts false and can never be null, unlike a Boolean.
   */
  @Bindable
  protected boolean mHasAddToPermission;

  /**
   * Null until setStaffCount is called; a SpannableString can carry styled spans over parts of the
   * count text.
   */
  @Bindable
  protected SpannableString mStaffCount;

  protected FragmentStaffManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvCustomerDept,
      TextView tvAddStaff, TextView tvStaffCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvCustomerDept = rvCustomerDept;
    this.tvAddStaff = tvAddStaff;
    this.tvStaffCount = tvStaffCount;
  }

  public abstract void setHasAddToPermission(boolean hasAddToPermission);

  public boolean getHasAddToPermission() {
    return mHasAddToPermission;
  }

  public abstract void setStaffCount(SpannableString staffCount);

  public SpannableString getStaffCount() {
    return mStaffCount;
  }

  /**
   * Uses the default component; root and attachToRoot are passed through unchanged.
   */
  public static FragmentStaffManagementBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaffManagementBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentStaffManagementBinding>inflateInternal(inflater, R.layout.fragment_staff_management, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and without attaching, so the caller places the view.
   */
  public static FragmentStaffManagementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaffManagementBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentStaffManagementBinding>inflateInternal(inflater, R.layout.fragment_staff_management, null, false, component);
  }

  /**
   * Wraps an existing view of this layout, using the default component.
   */
  public static FragmentStaffManagementBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaffManagementBinding bind(View view, Object component) {
    return (FragmentStaffManagementBinding)bind(component, view, R.layout.fragment_staff_management);
  }
}
