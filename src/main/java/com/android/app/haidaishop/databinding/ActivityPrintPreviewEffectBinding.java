/*
 * Typed holder for the print-preview-effect layout: the included title binding, a tab strip and a
 * ViewPager2 pager. Every inflate and bind factory ends in a ViewDataBinding helper called with
 * R.layout.activity_print_preview_effect and casts the result to this type. The overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.app.haidaishop.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPrintPreviewEffectBinding extends ViewDataBinding {

  @NonNull
  public final LayoutTitle02Binding includeTitle;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager2 vpContainer;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation in this
   * document passes 1, for the title.
   */
  protected ActivityPrintPreviewEffectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitle02Binding includeTitle, TabLayout tlTab,
      ViewPager2 vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.tlTab = tlTab;
    this.vpContainer = vpContainer;
  }

  @NonNull
  public static ActivityPrintPreviewEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrintPreviewEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root may be null.
    return ViewDataBinding.<ActivityPrintPreviewEffectBinding>inflateInternal(inflater, R.layout.activity_print_preview_effect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrintPreviewEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the form above with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrintPreviewEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the inflated root view is returned on its own.
    return ViewDataBinding.<ActivityPrintPreviewEffectBinding>inflateInternal(inflater, R.layout.activity_print_preview_effect, null, false, component);
  }

  public static ActivityPrintPreviewEffectBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrintPreviewEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_print_preview_effect; the result is cast to this type.
    return (ActivityPrintPreviewEffectBinding)bind(component, view, R.layout.activity_print_preview_effect);
  }
}
