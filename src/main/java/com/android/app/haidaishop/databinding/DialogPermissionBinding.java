/*
 * Declares the binding surface of the dialog_permission layout: sixteen final view references, two
 * bindable variables for a PermissionDialog handler and data object, and static factories that
 * inflate or bind the layout. The setters are abstract, so storing a variable and refreshing the
 * views happen in a subclass. The getters only return the protected fields that the subclass
 * writes. Factories without a component argument delegate to their counterparts with
 * DataBindingUtil.getDefaultComponent().
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.staff.dialog.PermissionDialog;
import com.android.app.haidaishop.widget.AutoEditText;

public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final View intervalView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView managerWorkbench;

  @NonNull
  public final ImageView managerWorkbenchTag;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView pcWorkbench;

  @NonNull
  public final ImageView pcWorkbenchTag;

  @NonNull
  public final TextView repositoryWorkbench;

  @NonNull
  public final ImageView repositoryWorkbenchTag;

  @NonNull
  public final LinearLayout roleLayout;

  @NonNull
  public final AutoEditText roleName;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView storeWorkbench;

  @NonNull
  public final ImageView storeWorkbenchTag;

  @NonNull
  public final TextView title;

  /**
   * Written by setHandler in the subclass and read at click time, so it may be null; with a null
   * handler, clicks do nothing.
   */
  @Bindable
  protected PermissionDialog.DialogHandler mHandler;

  /**
   * Source of every state flag and text shown in the dialog; when null, the subclass binds all
   * flags as false and all texts as null.
   */
  @Bindable
  protected PermissionDialog.DialogData mDialogData;

  /**
   * The three leading arguments go to ViewDataBinding; the subclass passes 0 for _localFieldCount
   * because it observes no fields.
   */
  protected DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, View intervalView, View line, TextView managerWorkbench,
      ImageView managerWorkbenchTag, ViewPager pager, TextView pcWorkbench,
      ImageView pcWorkbenchTag, TextView repositoryWorkbench, ImageView repositoryWorkbenchTag,
      LinearLayout roleLayout, AutoEditText roleName, TextView save, TextView storeWorkbench,
      ImageView storeWorkbenchTag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.intervalView = intervalView;
    this.line = line;
    this.managerWorkbench = managerWorkbench;
    this.managerWorkbenchTag = managerWorkbenchTag;
    this.pager = pager;
    this.pcWorkbench = pcWorkbench;
    this.pcWorkbenchTag = pcWorkbenchTag;
    this.repositoryWorkbench = repositoryWorkbench;
    this.repositoryWorkbenchTag = repositoryWorkbenchTag;
    this.roleLayout = roleLayout;
    this.roleName = roleName;
    this.save = save;
    this.storeWorkbench = storeWorkbench;
    this.storeWorkbenchTag = storeWorkbenchTag;
    this.title = title;
  }

  /**
   * Implementations must store the handler in mHandler, because getHandler reads only that field.
   */
  public abstract void setHandler(@Nullable PermissionDialog.DialogHandler handler);

  @Nullable
  public PermissionDialog.DialogHandler getHandler() {
    return mHandler;
  }

  /**
   * Implementations store the value in mDialogData and schedule a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setDialogData(@Nullable PermissionDialog.DialogData dialogData);

  @Nullable
  public PermissionDialog.DialogData getDialogData() {
    return mDialogData;
  }

  /**
   * Inflates dialog_permission; with attachToRoot false the result stays detached and root only
   * informs the layout parameters.
   */
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false, component);
  }

  /**
   * Binds an existing view tree that was inflated from dialog_permission, casting the result to
   * this type.
   */
  public static DialogPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPermissionBinding)bind(component, view, R.layout.dialog_permission);
  }
}
