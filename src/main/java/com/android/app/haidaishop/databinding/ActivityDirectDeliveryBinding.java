/*
 * Ties the activity_direct_delivery layout to the direct delivery screen. It holds final
 * references to thirteen of that layout's views and three bindable variables: an edit flag, a view
 * model and a click handler. Concrete subclasses implement the variable setters, while the getters
 * here only read the protected fields. The static inflate and bind factories create or attach an
 * instance, falling back to the default binding component when none is given.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.delivery.activity.DirectDeliveryActivity;
import com.android.app.haidaishop.mvvm.viewmodel.DirectDeliveryVModel;

public abstract class ActivityDirectDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout clBottom;

  @NonNull
  public final ConstraintLayout clTabContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flShopCarContainer;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final TextView tvCustomerBubble;

  @NonNull
  public final TextView tvGoodsBubble;

  @NonNull
  public final TextView tvGroupByCustomer;

  @NonNull
  public final TextView tvGroupByGoods;

  @NonNull
  public final TextView tvGroupBySaleOrder;

  @NonNull
  public final TextView tvSaleBubble;

  /**
   * Defaults to false until setIsEdit runs, so getIsEdit reports false for a freshly inflated
   * binding.
   */
  @Bindable
  protected boolean mIsEdit;

  @Bindable
  protected DirectDeliveryVModel mVm;

  @Bindable
  protected DirectDeliveryActivity.ClickHandle mHandle;

  /**
   * Each view argument is stored in the field of the same name. _localFieldCount is passed
   * straight to the ViewDataBinding constructor, which sizes its tracking of observable variables
   * from it.
   */
  protected ActivityDirectDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout clBottom, ConstraintLayout clTabContainer,
      FrameLayout flContainer, FrameLayout flShopCarContainer, Guideline guideLine,
      LinearLayout llFilter, TextView tvCustomerBubble, TextView tvGoodsBubble,
      TextView tvGroupByCustomer, TextView tvGroupByGoods, TextView tvGroupBySaleOrder,
      TextView tvSaleBubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clBottom = clBottom;
    this.clTabContainer = clTabContainer;
    this.flContainer = flContainer;
    this.flShopCarContainer = flShopCarContainer;
    this.guideLine = guideLine;
    this.llFilter = llFilter;
    this.tvCustomerBubble = tvCustomerBubble;
    this.tvGoodsBubble = tvGoodsBubble;
    this.tvGroupByCustomer = tvGroupByCustomer;
    this.tvGroupByGoods = tvGroupByGoods;
    this.tvGroupBySaleOrder = tvGroupBySaleOrder;
    this.tvSaleBubble = tvSaleBubble;
  }

  /**
   * getIsEdit only returns mIsEdit, so an implementation must assign that field or the getter will
   * report a stale value.
   */
  public abstract void setIsEdit(boolean isEdit);

  public boolean getIsEdit() {
    return mIsEdit;
  }

  /**
   * May be null, and getVm then returns null, so callers of the getter must check for it.
   */
  public abstract void setVm(@Nullable DirectDeliveryVModel vm);

  @Nullable
  public DirectDeliveryVModel getVm() {
    return mVm;
  }

  /**
   * Also nullable; getHandle returns whatever was last stored in mHandle.
   */
  public abstract void setHandle(@Nullable DirectDeliveryActivity.ClickHandle handle);

  @Nullable
  public DirectDeliveryActivity.ClickHandle getHandle() {
    return mHandle;
  }

  @NonNull
  public static ActivityDirectDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false by way of the deprecated overload, so no
    // parent layout parameters are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false yields a detached view tree that the caller must place
    // itself, for example with setContentView.
    return ViewDataBinding.<ActivityDirectDeliveryBinding>inflateInternal(inflater, R.layout.activity_direct_delivery, null, false, component);
  }

  public static ActivityDirectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component, so no custom binding
    // component is involved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDirectDeliveryBinding>inflateInternal(inflater, R.layout.activity_direct_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDirectDeliveryBinding bind(@NonNull View view) {
    // For a view tree that is already inflated; it binds the existing views instead of creating
    // new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDirectDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_direct_delivery, which is the
    // layout id passed along here.
    return (ActivityDirectDeliveryBinding)bind(component, view, R.layout.activity_direct_delivery);
  }
}
