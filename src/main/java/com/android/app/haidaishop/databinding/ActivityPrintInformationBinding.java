/*
 * Abstract binding for the print-information layout that holds its button, included title binding,
 * refresh header, refresh layout and list as final fields set once in the constructor. Each static
 * inflate and bind method ends in ViewDataBinding with R.layout.activity_print_information. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPrintInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LayoutTitle02Binding layoutTitle;

  @NonNull
  public final RefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContainer;

  /**
   * Called by a concrete subclass with views found in the inflated tree; _localFieldCount is
   * passed on to the base class.
   */
  protected ActivityPrintInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, LayoutTitle02Binding layoutTitle,
      RefreshHeader refreshHeader, SmartRefreshLayout refreshLayout, RecyclerView rvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.layoutTitle = layoutTitle;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvContainer = rvContainer;
  }

  @NonNull
  public static ActivityPrintInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrintInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the concrete binding class for this layout id; attachToRoot decides
    // whether the view joins root.
    return ViewDataBinding.<ActivityPrintInformationBinding>inflateInternal(inflater, R.layout.activity_print_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrintInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrintInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityPrintInformationBinding>inflateInternal(inflater, R.layout.activity_print_information, null, false, component);
  }

  public static ActivityPrintInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrintInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind for this layout id to this type.
    return (ActivityPrintInformationBinding)bind(component, view, R.layout.activity_print_information);
  }
}
