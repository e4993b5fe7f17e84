/*
 * Exposes the two step images and the connecting line of the include_printer_select_progress
 * layout as public fields, with static factories to inflate that layout or wrap an existing view
 * from it. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout id. No bindable variables are declared, so showing progress means changing these
 * views directly.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class IncludePrinterSelectProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView step1;

  @NonNull
  public final ImageView step2;

  @NonNull
  public final View stepLine;

  /**
   * The views arrive already looked up by a subclass, and _localFieldCount is forwarded unchanged
   * to ViewDataBinding.
   */
  protected IncludePrinterSelectProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView step1, ImageView step2, View stepLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.step1 = step1;
    this.step2 = step2;
    this.stepLine = stepLine;
  }

  @NonNull
  public static IncludePrinterSelectProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePrinterSelectProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePrinterSelectProgressBinding>inflateInternal(inflater, R.layout.include_printer_select_progress, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePrinterSelectProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePrinterSelectProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, which is the path the single-argument
    // inflate also takes.
    return ViewDataBinding.<IncludePrinterSelectProgressBinding>inflateInternal(inflater, R.layout.include_printer_select_progress, null, false, component);
  }

  public static IncludePrinterSelectProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePrinterSelectProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind matching the view to
    // R.layout.include_printer_select_progress.
    return (IncludePrinterSelectProgressBinding)bind(component, view, R.layout.include_printer_select_progress);
  }
}
