/*
 * Gives direct access to the five text views of the dialog_update_tip layout: ignoreBtn, title,
 * updateBtn, updateText and versionName. Static factories either inflate that layout or wrap a
 * view already inflated from it. Overloads without a component fill in DataBindingUtil's default
 * one and delegate to the deprecated overloads, which build the binding through ViewDataBinding.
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

import com.android.app.haidaishop.R;

public abstract class DialogUpdateTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView ignoreBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updateBtn;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final TextView versionName;

  /**
   * All five views are supplied by the subclass and kept in final fields; the superclass records
   * the root and how many observable fields it watches.
   */
  protected DialogUpdateTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ignoreBtn, TextView title, TextView updateBtn, TextView updateText,
      TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ignoreBtn = ignoreBtn;
    this.title = title;
    this.updateBtn = updateBtn;
    this.updateText = updateText;
    this.versionName = versionName;
  }

  @NonNull
  public static DialogUpdateTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout becomes a child of root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateTipBinding>inflateInternal(inflater, R.layout.dialog_update_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the returned root is detached, so layout params it declares are not
    // resolved against any container.
    return ViewDataBinding.<DialogUpdateTipBinding>inflateInternal(inflater, R.layout.dialog_update_tip, null, false, component);
  }

  public static DialogUpdateTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of a dialog_update_tip layout, since the layout
    // id determines which binding is built.
    return (DialogUpdateTipBinding)bind(component, view, R.layout.dialog_update_tip);
  }
}
