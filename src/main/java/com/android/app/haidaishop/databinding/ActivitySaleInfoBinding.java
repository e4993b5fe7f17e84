/*
 * Declares the abstract binding type for the sale-info layout. It exposes nine views: the back
 * image, button container, recycler, refresh layout, share, title and toSetting texts, toolbar
 * frame and split-line view. It also holds three bindable variables (title, click handler and a
 * cancelled flag), each set through an abstract setter and read through a getter. Static inflate
 * and bind factories hand the activity_sale_info layout to ViewDataBinding with the default
 * component unless one is supplied.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.SaleInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySaleInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clBtnContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toSetting;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final View viewSplitLine;

  /**
   * The three variables change only through the subclass setters; each getter returns the last
   * value set, or null before any set.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected SaleInfoActivity.ClickHandler mHandler;

  /**
   * A boxed Boolean, so besides true and false it can be null, both before it is set and when null
   * is passed in.
   */
  @Bindable
  protected Boolean mIsCanceled;

  /**
   * The views arrive already resolved from the mapped slots; _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  protected ActivitySaleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout clBtnContainer, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView shareBtn, TextView title, TextView toSetting,
      FrameLayout toolbar, View viewSplitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clBtnContainer = clBtnContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shareBtn = shareBtn;
    this.title = title;
    this.toSetting = toSetting;
    this.toolbar = toolbar;
    this.viewSplitLine = viewSplitLine;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setHandler(@Nullable SaleInfoActivity.ClickHandler Handler);

  @Nullable
  public SaleInfoActivity.ClickHandler getHandler() {
    return mHandler;
  }

  /**
   * Implementations must store the flag and schedule a rebind so any view depending on it is
   * refreshed.
   */
  public abstract void setIsCanceled(@Nullable Boolean IsCanceled);

  @Nullable
  public Boolean getIsCanceled() {
    return mIsCanceled;
  }

  @NonNull
  public static ActivitySaleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySaleInfoBinding>inflateInternal(inflater, R.layout.activity_sale_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attachment; the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivitySaleInfoBinding>inflateInternal(inflater, R.layout.activity_sale_info, null, false, component);
  }

  @NonNull
  public static ActivitySaleInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_sale_info.
    return (ActivitySaleInfoBinding)bind(component, view, R.layout.activity_sale_info);
  }
}
