/*
 * Abstract binding for the dialog_operation_record_info layout, exposing its close image, its
 * goods RecyclerView and a ClickHandle variable. The static inflate and bind overloads all end in
 * ViewDataBinding calls with that layout id, and the concrete subclass supplies setHandle.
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
import com.android.app.haidaishop.bus.sale.dialog.OperationRecordInfoDialog;

public abstract class DialogOperationRecordInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rvGoodsInfo;

  /**
   * Stored here so getHandle can return it; setHandle in the subclass assigns it and schedules a
   * rebind.
   */
  @Bindable
  protected OperationRecordInfoDialog.ClickHandle mHandle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the view references are passed in by
   * the subclass.
   */
  protected DialogOperationRecordInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, RecyclerView rvGoodsInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.rvGoodsInfo = rvGoodsInfo;
  }

  public abstract void setHandle(@Nullable OperationRecordInfoDialog.ClickHandle handle);

  @Nullable
  public OperationRecordInfoDialog.ClickHandle getHandle() {
    return mHandle;
  }

  @NonNull
  public static DialogOperationRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, as the other non-deprecated overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOperationRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOperationRecordInfoBinding>inflateInternal(inflater, R.layout.dialog_operation_record_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOperationRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOperationRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<DialogOperationRecordInfoBinding>inflateInternal(inflater, R.layout.dialog_operation_record_info, null, false, component);
  }

  public static DialogOperationRecordInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOperationRecordInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of dialog_operation_record_info, since the binding is looked up by
    // that layout id before the cast.
    return (DialogOperationRecordInfoBinding)bind(component, view, R.layout.dialog_operation_record_info);
  }
}
