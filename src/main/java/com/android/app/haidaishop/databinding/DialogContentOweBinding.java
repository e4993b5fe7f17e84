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

/**
 * Binding for dialog_content_owe with no variables. It only exposes the oweView list, so there is
 * nothing to rebind.
 */
public abstract class DialogContentOweBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView oweView;

  protected DialogContentOweBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView oweView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oweView = oweView;
  }

  @NonNull
  public static DialogContentOweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, the same as the four-argument overload given
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data binding.
   * Otherwise, the method signature needs to reference DataBindingComponent,
   * and the generated BR and DataBinderMapperImpl classes will cause compilation errors if
   * compileOnly dependency on data binding is used.
   */
  @NonNull
  @Deprecated
  public static DialogContentOweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater: when true, the inflated view is added to root.
    return ViewDataBinding.<DialogContentOweBinding>inflateInternal(inflater, R.layout.dialog_content_owe, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContentOweBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data binding.
   * Otherwise, the method signature needs to reference DataBindingComponent,
   * and the generated BR and DataBinderMapperImpl classes will cause compilation errors if
   * compileOnly dependency on data binding is used.
   */
  @NonNull
  @Deprecated
  public static DialogContentOweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached. The caller must add the returned root view itself.
    return ViewDataBinding.<DialogContentOweBinding>inflateInternal(inflater, R.layout.dialog_content_owe, null, false, component);
  }

  public static DialogContentOweBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data binding.
   * Otherwise, the method signature needs to reference DataBindingComponent,
   * and the generated BR and DataBinderMapperImpl classes will cause compilation errors if
   * compileOnly dependency on data binding is used.
   */
  @Deprecated
  public static DialogContentOweBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (DialogContentOweBinding)bind(component, view, R.layout.dialog_content_owe);
  }
}
