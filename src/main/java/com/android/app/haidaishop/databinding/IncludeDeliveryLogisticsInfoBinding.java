/*
 * Defines the binding contract for the include_delivery_logistics_info layout. It holds six view
 * fields that callers can reach directly and six bindable variables: a
 * CustomerDeliveryInfoFragment.ClickHandle and five strings. Each variable has a plain getter here
 * and an abstract setter, which IncludeDeliveryLogisticsInfoBindingImpl implements by storing the
 * value, marking a dirty bit and requesting a rebind. Static inflate and bind factories fill in
 * DataBindingUtil's default component and route to ViewDataBinding with this layout's id.
 */
package com.android.app.haidaishop.databinding;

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
import com.android.app.haidaishop.bus.delivery.fragment.CustomerDeliveryInfoFragment;

public abstract class IncludeDeliveryLogisticsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRemark;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ImageView ivConsigneeImg;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView tvAddress;

  /**
   * Typed as plain View. In the subclass it is the only one of these fields listed by id in the
   * lookup table, at slot 10.
   */
  @NonNull
  public final View viewSplitLine;

  @Bindable
  protected CustomerDeliveryInfoFragment.ClickHandle mHandle;

  @Bindable
  protected String mRemark;

  @Bindable
  protected String mCustomerTime;

  @Bindable
  protected String mAddress;

  @Bindable
  protected String mCompanyAndLogisticsNo;

  @Bindable
  protected String mConsigneeImg;

  /**
   * Receives the views already cast by the subclass. _localFieldCount is forwarded unchanged, and
   * IncludeDeliveryLogisticsInfoBindingImpl passes 0.
   */
  protected IncludeDeliveryLogisticsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRemark, ConstraintLayout clTime,
      ImageView ivConsigneeImg, TextView remark, TextView tvAddress, View viewSplitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRemark = clRemark;
    this.clTime = clTime;
    this.ivConsigneeImg = ivConsigneeImg;
    this.remark = remark;
    this.tvAddress = tvAddress;
    this.viewSplitLine = viewSplitLine;
  }

  /**
   * Null is accepted. Clicks then do nothing, because each click path in the subclass checks the
   * handler before calling it.
   */
  public abstract void setHandle(@Nullable CustomerDeliveryInfoFragment.ClickHandle Handle);

  @Nullable
  public CustomerDeliveryInfoFragment.ClickHandle getHandle() {
    return mHandle;
  }

  public abstract void setRemark(@Nullable String Remark);

  @Nullable
  public String getRemark() {
    return mRemark;
  }

  public abstract void setCustomerTime(@Nullable String CustomerTime);

  @Nullable
  public String getCustomerTime() {
    return mCustomerTime;
  }

  public abstract void setAddress(@Nullable String Address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  public abstract void setCompanyAndLogisticsNo(@Nullable String CompanyAndLogisticsNo);

  @Nullable
  public String getCompanyAndLogisticsNo() {
    return mCompanyAndLogisticsNo;
  }

  /**
   * The string is passed to BindAdapter.loadConsigneeImg together with a fallback image resource,
   * so BindAdapter decides how null or empty values are handled.
   */
  public abstract void setConsigneeImg(@Nullable String ConsigneeImg);

  @Nullable
  public String getConsigneeImg() {
    return mConsigneeImg;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated
   * include_delivery_logistics_info tree.
   */
  @NonNull
  public static IncludeDeliveryLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeDeliveryLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeDeliveryLogisticsInfoBinding>inflateInternal(inflater, R.layout.include_delivery_logistics_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDeliveryLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeDeliveryLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, which is the path the single-argument
    // inflate also takes.
    return ViewDataBinding.<IncludeDeliveryLogisticsInfoBinding>inflateInternal(inflater, R.layout.include_delivery_logistics_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from include_delivery_logistics_info instead of creating a new
   * tree.
   */
  public static IncludeDeliveryLogisticsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDeliveryLogisticsInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind matching the view to
    // R.layout.include_delivery_logistics_info.
    return (IncludeDeliveryLogisticsInfoBinding)bind(component, view, R.layout.include_delivery_logistics_info);
  }
}
