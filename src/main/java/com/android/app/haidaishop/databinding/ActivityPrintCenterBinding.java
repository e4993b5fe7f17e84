/*
 * Exposes the views of the activity_print_center layout and four bindable variables: a click
 * handler, a PrintCenterViewModel, and two booleans for hiding the union options and the
 * optional-content group. The view handles cover the printer info panel, the three interval radio
 * buttons, the union checkboxes and radio group, a custom content list and a confirm button. All
 * of them are assigned once in the constructor and never change afterwards. Each setter is
 * abstract so the concrete binding can mark a dirty bit and rebind, while each getter simply
 * returns its stored field. The static inflate and bind overloads resolve to the print center
 * layout id.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.print.ui.PrintCenterActivity;
import com.android.app.haidaishop.mvvm.viewmodel.PrintCenterViewModel;

public abstract class ActivityPrintCenterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbCustomerUnion;

  @NonNull
  public final CheckBox cbDeptUnion;

  @NonNull
  public final CheckBox cbFinanceUnion;

  @NonNull
  public final ConstraintLayout clPrinterInfo;

  /**
   * A ConstraintLayout Group: one visibility change applies to every view the group references.
   */
  @NonNull
  public final Group groupOptionalContent;

  /**
   * The binding of the included title layout rather than a view. Its root view is reached through
   * getRoot().
   */
  @NonNull
  public final LayoutTitle02Binding includeTitle;

  @NonNull
  public final ImageView ivGoto;

  @NonNull
  public final RadioGroup radioGroupUnion;

  /**
   * One of three RadioButtons for the print interval. Their checked state is read from these
   * handles or from radioGroupUnion's listener, not from a bound variable here.
   */
  @NonNull
  public final RadioButton rbtnFiveSecondsInterval;

  @NonNull
  public final RadioButton rbtnNoInterval;

  @NonNull
  public final RadioButton rbtnThreeSecondsInterval;

  /**
   * A list whose adapter is not set by this class and must be attached by the caller.
   */
  @NonNull
  public final RecyclerView rvCustomContent;

  @NonNull
  public final TextView tvEditContent;

  @NonNull
  public final TextView tvNoConnect;

  @NonNull
  public final TextView tvOptionalContent;

  @NonNull
  public final TextView tvPreviewEffect;

  @NonNull
  public final TextView tvPrintCount;

  @NonNull
  public final TextView tvPrintInterval;

  @NonNull
  public final TextView tvPrinter;

  @NonNull
  public final TextView tvPrinterInfo;

  @NonNull
  public final View viewAddPrintCount;

  /**
   * A nested type of PrintCenterActivity. It is null until setHandle is called.
   */
  @Bindable
  protected PrintCenterActivity.ClickHandle mHandle;

  /**
   * The view model, null until setVm is called.
   */
  @Bindable
  protected PrintCenterViewModel mVm;

  /**
   * A primitive boolean, so it reads false until setHideUnion is called.
   */
  @Bindable
  protected boolean mHideUnion;

  /**
   * Also false by default, which means the optional content is not hidden until
   * setHideOptionalContent(true) is called.
   */
  @Bindable
  protected boolean mHideOptionalContent;

  protected ActivityPrintCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, CheckBox cbCustomerUnion, CheckBox cbDeptUnion, CheckBox cbFinanceUnion,
      ConstraintLayout clPrinterInfo, Group groupOptionalContent,
      LayoutTitle02Binding includeTitle, ImageView ivGoto, RadioGroup radioGroupUnion,
      RadioButton rbtnFiveSecondsInterval, RadioButton rbtnNoInterval,
      RadioButton rbtnThreeSecondsInterval, RecyclerView rvCustomContent, TextView tvEditContent,
      TextView tvNoConnect, TextView tvOptionalContent, TextView tvPreviewEffect,
      TextView tvPrintCount, TextView tvPrintInterval, TextView tvPrinter, TextView tvPrinterInfo,
      View viewAddPrintCount) {
    // The base class keeps _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbCustomerUnion = cbCustomerUnion;
    this.cbDeptUnion = cbDeptUnion;
    this.cbFinanceUnion = cbFinanceUnion;
    this.clPrinterInfo = clPrinterInfo;
    this.groupOptionalContent = groupOptionalContent;
    this.includeTitle = includeTitle;
    this.ivGoto = ivGoto;
    this.radioGroupUnion = radioGroupUnion;
    this.rbtnFiveSecondsInterval = rbtnFiveSecondsInterval;
    this.rbtnNoInterval = rbtnNoInterval;
    this.rbtnThreeSecondsInterval = rbtnThreeSecondsInterval;
    this.rvCustomContent = rvCustomContent;
    this.tvEditContent = tvEditContent;
    this.tvNoConnect = tvNoConnect;
    this.tvOptionalContent = tvOptionalContent;
    this.tvPreviewEffect = tvPreviewEffect;
    this.tvPrintCount = tvPrintCount;
    this.tvPrintInterval = tvPrintInterval;
    this.tvPrinter = tvPrinter;
    this.tvPrinterInfo = tvPrinterInfo;
    this.viewAddPrintCount = viewAddPrintCount;
  }

  /**
   * Abstract so the implementation can mark this variable dirty and request a rebind after storing
   * it.
   */
  public abstract void setHandle(@Nullable PrintCenterActivity.ClickHandle Handle);

  @Nullable
  public PrintCenterActivity.ClickHandle getHandle() {
    return mHandle;
  }

  public abstract void setVm(@Nullable PrintCenterViewModel vm);

  @Nullable
  public PrintCenterViewModel getVm() {
    return mVm;
  }

  public abstract void setHideUnion(boolean HideUnion);

  /**
   * Returns false before any setHideUnion call, since the field has no unset state.
   */
  public boolean getHideUnion() {
    return mHideUnion;
  }

  public abstract void setHideOptionalContent(boolean HideOptionalContent);

  public boolean getHideOptionalContent() {
    return mHideOptionalContent;
  }

  @NonNull
  public static ActivityPrintCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding built for it, cast to
    // ActivityPrintCenterBinding.
    return ViewDataBinding.<ActivityPrintCenterBinding>inflateInternal(inflater, R.layout.activity_print_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrintCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached and its XML layout params are not applied.
    return ViewDataBinding.<ActivityPrintCenterBinding>inflateInternal(inflater, R.layout.activity_print_center, null, false, component);
  }

  public static ActivityPrintCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrintCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_print_center, because that layout id chooses which
    // binding class is built.
    return (ActivityPrintCenterBinding)bind(component, view, R.layout.activity_print_center);
  }
}
