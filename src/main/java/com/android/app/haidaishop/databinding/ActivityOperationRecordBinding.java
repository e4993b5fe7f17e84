/*
 * Declares the typed holder for the R.layout.activity_operation_record screen. It has no bindable
 * variables and exposes only an included title layout and a RecyclerView. Every inflate overload
 * and bind resolve to that same layout id. Callers fill the list and the title through the two
 * fields themselves.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;

public abstract class ActivityOperationRecordBinding extends ViewDataBinding {
  /**
   * The included layout arrives as its own binding object, so its views are reached through this
   * field rather than directly.
   */
  @NonNull
  public final LayoutTitle02Binding includeTitle;

  @NonNull
  public final RecyclerView rvOperationRecord;

  protected ActivityOperationRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitle02Binding includeTitle, RecyclerView rvOperationRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvOperationRecord = rvOperationRecord;
  }

  /**
   * With attachToRoot false, a non-null root still supplies layout parameters without the view
   * being added to it.
   */
  @NonNull
  public static ActivityOperationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOperationRecordBinding>inflateInternal(inflater, R.layout.activity_operation_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOperationRecordBinding>inflateInternal(inflater, R.layout.activity_operation_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_operation_record, using the default component.
   */
  public static ActivityOperationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperationRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOperationRecordBinding)bind(component, view, R.layout.activity_operation_record);
  }
}
