/*
 * Declares the typed binding for the activity_store_staff_and_role layout. It holds the included
 * title binding, the refresh layout and the recycler view from that layout, plus two bindable
 * variables, canAdd and page. Setters for the variables are abstract and left to a concrete
 * subclass, while the getters read the protected fields directly. Instances come from inflate,
 * which inflates the layout, or from bind, which wraps a view already inflated from it. Both go
 * through ViewDataBinding and use the default binding component unless one is passed.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.staff.ui.StoreStaffAndRoleActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityStoreStaffAndRoleBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitle02Binding layoutTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContainer;

  @Bindable
  protected boolean mCanAdd;

  @Bindable
  protected StoreStaffAndRoleActivity mPage;

  /**
   * The views arrive already resolved by the subclass, and _localFieldCount tells ViewDataBinding
   * how many observable fields it tracks.
   */
  protected ActivityStoreStaffAndRoleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitle02Binding layoutTitle, SmartRefreshLayout refreshLayout,
      RecyclerView rvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvContainer = rvContainer;
  }

  /**
   * Abstract so the implementation can mark the value dirty and schedule a rebind as well as store
   * it.
   */
  public abstract void setCanAdd(boolean canAdd);

  public boolean getCanAdd() {
    return mCanAdd;
  }

  public abstract void setPage(@Nullable StoreStaffAndRoleActivity page);

  @Nullable
  public StoreStaffAndRoleActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityStoreStaffAndRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent is null unless a default component was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreStaffAndRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreStaffAndRoleBinding>inflateInternal(inflater, R.layout.activity_store_staff_and_role, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreStaffAndRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root view gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreStaffAndRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreStaffAndRoleBinding>inflateInternal(inflater, R.layout.activity_store_staff_and_role, null, false, component);
  }

  public static ActivityStoreStaffAndRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreStaffAndRoleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStoreStaffAndRoleBinding)bind(component, view, R.layout.activity_store_staff_and_role);
  }
}
