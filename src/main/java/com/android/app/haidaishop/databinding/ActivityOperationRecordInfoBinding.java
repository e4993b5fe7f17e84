/*
 * Declares typed handles for the activity_operation_record_info layout, which are an included
 * title binding and a RecyclerView, plus the static ways to inflate or attach it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id, and every bind overload
 * ends in the base bind call. Either way the caller receives the concrete binding for the layout,
 * typed as this class.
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

public abstract class ActivityOperationRecordInfoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitle02Binding includeTitle;

  @NonNull
  public final RecyclerView rvContainer;

  protected ActivityOperationRecordInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitle02Binding includeTitle, RecyclerView rvContainer) {
    // _localFieldCount sizes the base class's table of observed fields. The implementation passes
    // 1, for the title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvContainer = rvContainer;
  }

  @NonNull
  public static ActivityOperationRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout params, and also as the parent when attachToRoot is true.
    return ViewDataBinding.<ActivityOperationRecordInfoBinding>inflateInternal(inflater, R.layout.activity_operation_record_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperationRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to anything,
    // and the caller must add it to a view tree.
    return ViewDataBinding.<ActivityOperationRecordInfoBinding>inflateInternal(inflater, R.layout.activity_operation_record_info, null, false, component);
  }

  public static ActivityOperationRecordInfoBinding bind(@NonNull View view) {
    // For a view tree that is already inflated, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperationRecordInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding is built, so the view must be the root of
    // activity_operation_record_info.
    return (ActivityOperationRecordInfoBinding)bind(component, view, R.layout.activity_operation_record_info);
  }
}
