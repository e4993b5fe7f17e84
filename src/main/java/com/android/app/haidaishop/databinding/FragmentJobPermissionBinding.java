/*
 * Declares the typed view holder for the fragment_job_permission layout, exposing nine views as
 * final fields with no bound variables. Among them are two RecyclerViews, a refresh layout and a
 * view typed only as View. Subclasses supply the located views through the protected constructor
 * in the order of its parameters. Callers get an instance from the inflate overloads or from bind
 * on a root already inflated from that layout. Overloads without a component use the default one
 * held by DataBindingUtil and forward to the versions marked @Deprecated.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentJobPermissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addJob;

  @NonNull
  public final ConstraintLayout commonUseJob;

  @NonNull
  public final TextView commonUseJobText;

  @NonNull
  public final TextView jobCount;

  @NonNull
  public final RecyclerView jobListView;

  @NonNull
  public final TextView jobText;

  /**
   * Typed only as View, so callers need a cast to reach any widget-specific methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView sysRoleListView;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass each located view to the
   * argument of the same name, not in layout order.
   */
  protected FragmentJobPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addJob, ConstraintLayout commonUseJob,
      TextView commonUseJobText, TextView jobCount, RecyclerView jobListView, TextView jobText,
      View line, SmartRefreshLayout refreshLayout, RecyclerView sysRoleListView) {
    // ViewDataBinding sizes its tracking of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.addJob = addJob;
    this.commonUseJob = commonUseJob;
    this.commonUseJobText = commonUseJobText;
    this.jobCount = jobCount;
    this.jobListView = jobListView;
    this.jobText = jobText;
    this.line = line;
    this.refreshLayout = refreshLayout;
    this.sysRoleListView = sysRoleListView;
  }

  @NonNull
  public static FragmentJobPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; the inflated view is returned
    // without being added to it.
    return ViewDataBinding.<FragmentJobPermissionBinding>inflateInternal(inflater, R.layout.fragment_job_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentJobPermissionBinding>inflateInternal(inflater, R.layout.fragment_job_permission, null, false, component);
  }

  public static FragmentJobPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is fixed, so the view must be the root of a fragment_job_permission layout.
    return (FragmentJobPermissionBinding)bind(component, view, R.layout.fragment_job_permission);
  }
}
