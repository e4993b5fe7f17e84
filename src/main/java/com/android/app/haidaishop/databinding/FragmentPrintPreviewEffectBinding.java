/*
 * Abstract binding for the fragment_print_preview_effect layout, exposing a RecyclerView and a
 * TextView as final fields set in the constructor. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_print_preview_effect, and
 * overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;

public abstract class FragmentPrintPreviewEffectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPrintEffect;

  @NonNull
  public final TextView tvEditCustomContent;

  protected FragmentPrintPreviewEffectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPrintEffect, TextView tvEditCustomContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPrintEffect = rvPrintEffect;
    this.tvEditCustomContent = tvEditCustomContent;
  }

  @NonNull
  public static FragmentPrintPreviewEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintPreviewEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here selects the binding class created, so the cast to this type relies
    // on that layout belonging to it.
    return ViewDataBinding.<FragmentPrintPreviewEffectBinding>inflateInternal(inflater, R.layout.fragment_print_preview_effect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrintPreviewEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintPreviewEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false means the root view comes back unattached and without
    // parent layout parameters.
    return ViewDataBinding.<FragmentPrintPreviewEffectBinding>inflateInternal(inflater, R.layout.fragment_print_preview_effect, null, false, component);
  }

  public static FragmentPrintPreviewEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrintPreviewEffectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view from fragment_print_preview_effect; for a view from another layout the cast
    // does not hold.
    return (FragmentPrintPreviewEffectBinding)bind(component, view, R.layout.fragment_print_preview_effect);
  }
}
