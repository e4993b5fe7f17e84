/*
 * Declares the typed handle for the dialog_logistics_info layout: four view references, two
 * bindable variables (a LogisticsInfoVModel and a click handle), and static factories. Inflate
 * overloads go to ViewDataBinding.inflateInternal, and bind overloads go to ViewDataBinding.bind,
 * with that layout id. When no component is passed, the default binding component is used. The
 * concrete subclass implements both setters, so each one also schedules a rebind.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.delivery.dialog.LogisticsInfoDialog;
import com.android.app.haidaishop.mvvm.viewmodel.LogisticsInfoVModel;
import com.android.app.haidaishop.widget.AutoEditText;

public abstract class DialogLogisticsInfoBinding extends ViewDataBinding {
  @NonNull
  public final AutoEditText etLogisticsCompanyName;

  @NonNull
  public final AutoEditText etLogisticsNo;

  @NonNull
  public final ImageView ivConsigneeImg;

  @NonNull
  public final RecyclerView rvLogistics;

  /**
   * Model from which the subclass reads text, image and flag values. It is null until setVm is
   * called, and the subclass treats null as empty values.
   */
  @Bindable
  protected LogisticsInfoVModel mVm;

  /**
   * Handle whose methods the subclass calls on clicks. It is null until setHandle is called.
   */
  @Bindable
  protected LogisticsInfoDialog.ClickHandle mHandle;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and the subclass
   * passes 4.
   */
  protected DialogLogisticsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoEditText etLogisticsCompanyName, AutoEditText etLogisticsNo, ImageView ivConsigneeImg,
      RecyclerView rvLogistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLogisticsCompanyName = etLogisticsCompanyName;
    this.etLogisticsNo = etLogisticsNo;
    this.ivConsigneeImg = ivConsigneeImg;
    this.rvLogistics = rvLogistics;
  }

  /**
   * Abstract so the subclass can store the model and set its own dirty bit before requesting a
   * rebind.
   */
  public abstract void setVm(@Nullable LogisticsInfoVModel vm);

  /**
   * Same pattern as setVm, but for the click handle, with its own dirty bit.
   */
  public abstract void setHandle(@Nullable LogisticsInfoDialog.ClickHandle handle);

  @Nullable
  public LogisticsInfoVModel getVm() {
    return mVm;
  }

  @Nullable
  public LogisticsInfoDialog.ClickHandle getHandle() {
    return mHandle;
  }

  @NonNull
  public static DialogLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<DialogLogisticsInfoBinding>inflateInternal(inflater, R.layout.dialog_logistics_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogLogisticsInfoBinding>inflateInternal(inflater, R.layout.dialog_logistics_info, null, false, component);
  }

  @NonNull
  public static DialogLogisticsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogisticsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_logistics_info.
    return (DialogLogisticsInfoBinding)bind(component, view, R.layout.dialog_logistics_info);
  }
}
