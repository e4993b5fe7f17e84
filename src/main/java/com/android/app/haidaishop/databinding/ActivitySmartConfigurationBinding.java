/*
 * Declares the view fields and variables for the smart-configuration layout, along with the static
 * entry points that inflate or bind it. Subclasses implement setPage and setData, and the getters
 * return whatever was last stored in mPage and mData, which is null until set. The inflate and
 * bind overloads without a component delegate to the variants taking
 * DataBindingUtil.getDefaultComponent(). Every path passes R.layout.activity_smart_configuration,
 * so the returned binding always matches that layout.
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

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.store.tool.activity.SmartConfigurationActivity;
import com.android.app.haidaishop.mvvm.viewmodel.SmartConfigurationVModel;
import com.zcw.togglebutton.ToggleButton;

public abstract class ActivitySmartConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitle02Binding includeTitle;

  @NonNull
  public final ToggleButton toggleBtnPrice1;

  @NonNull
  public final ToggleButton toggleBtnPrice2;

  @NonNull
  public final ToggleButton toggleBtnPublish1;

  /**
   * Protected so the implementing subclass can store values here inside setPage and setData.
   */
  @Bindable
  protected SmartConfigurationActivity mPage;

  @Bindable
  protected SmartConfigurationVModel mData;

  /**
   * The fields are final and assigned once here, from views the caller has already mapped out of
   * the layout.
   */
  protected ActivitySmartConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitle02Binding includeTitle, ToggleButton toggleBtnPrice1,
      ToggleButton toggleBtnPrice2, ToggleButton toggleBtnPublish1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.toggleBtnPrice1 = toggleBtnPrice1;
    this.toggleBtnPrice2 = toggleBtnPrice2;
    this.toggleBtnPublish1 = toggleBtnPublish1;
  }

  public abstract void setPage(@Nullable SmartConfigurationActivity page);

  @Nullable
  public SmartConfigurationActivity getPage() {
    return mPage;
  }

  public abstract void setData(@Nullable SmartConfigurationVModel data);

  @Nullable
  public SmartConfigurationVModel getData() {
    return mData;
  }

  @NonNull
  public static ActivitySmartConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if given,
    // supplies only layout parameters.
    return ViewDataBinding.<ActivitySmartConfigurationBinding>inflateInternal(inflater, R.layout.activity_smart_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is not attached to any parent.
    return ViewDataBinding.<ActivitySmartConfigurationBinding>inflateInternal(inflater, R.layout.activity_smart_configuration, null, false, component);
  }

  @NonNull
  public static ActivitySmartConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartConfigurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, and the cast narrows the result to this type.
    return (ActivitySmartConfigurationBinding)bind(component, view, R.layout.activity_smart_configuration);
  }
}
